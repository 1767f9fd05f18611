package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewFragmentModule_ProvideContextFactory
    implements Factory<Context> {
  public static Context proxyProvideContext(ReviewFragmentModule instance) {
    Context context = instance.getContext();
    Preconditions.a(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
