/*
 * Returns the module's context and throws if it is null, so a missing context fails at injection
 * rather than later.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditsListFragmentModule_ProvideContextFactory {
  public static Context provideContext(CreditsListFragmentModule module) {
    Context context = module.provideContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
