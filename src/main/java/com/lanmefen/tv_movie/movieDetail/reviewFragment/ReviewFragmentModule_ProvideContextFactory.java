/*
 * Calls the module's provideContext and returns its result, throwing NullPointerException when the
 * module returns null, because the provider is not declared nullable.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewFragmentModule_ProvideContextFactory {
  public static Context proxyProvideContext(ReviewFragmentModule instance) {
    Context context = instance.provideContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
