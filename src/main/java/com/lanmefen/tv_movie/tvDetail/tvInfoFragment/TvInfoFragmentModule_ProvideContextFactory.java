/*
 * Supplies the module's stored context for building a JsonRequester, either through the static
 * provideContext or through get().
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvInfoFragmentModule_ProvideContextFactory
    implements Factory<Context> {
  private final TvInfoFragmentModule module;

  public TvInfoFragmentModule_ProvideContextFactory(TvInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(TvInfoFragmentModule instance) {
    // Throws a NullPointerException with this message when the module holds a null context.
    return Preconditions.checkNotNull(instance.getContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
