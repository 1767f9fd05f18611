/*
 * Returns the module's context for the JsonRequester. If the module holds null, it throws a
 * NullPointerException with the quoted message.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvSeasonFragmentModule_ProvideContextFactory {
  public static Context provideContext(TvSeasonFragmentModule instance) {
    Context provided = instance.getContext();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
