/*
 * Factory that hands out the module's context for injection; both get and the static
 * provideContext go through the module method and reject a null result with the given message.
 */
package com.lanmefen.tv_movie.moviesList;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoviesListFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final MoviesListFragmentModule module;

  public MoviesListFragmentModule_ProvideContextFactory(MoviesListFragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(MoviesListFragmentModule module) {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
