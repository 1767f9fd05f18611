/*
 * Factory for the presenter: get first asks the model provider for a model, then passes it to the
 * module's providePresenter, and fails with the given message if that returns null.
 */
package com.lanmefen.tv_movie.moviesList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoviesListFragmentModule_ProvidePresenterFactory implements Factory<MoviesListFragmentContract$IPresenter> {
  private final MoviesListFragmentModule module;

  private final Provider<MoviesListFragmentContract$IModel> iModelProvider;

  public MoviesListFragmentModule_ProvidePresenterFactory(MoviesListFragmentModule module,
      Provider<MoviesListFragmentContract$IModel> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MoviesListFragmentContract$IPresenter get() {
    return providePresenter(module, iModelProvider.get());
  }

  /**
   * The model arrives as Object and is cast here, so passing anything other than an IModel fails
   * with ClassCastException.
   */
  public static MoviesListFragmentContract$IPresenter providePresenter(MoviesListFragmentModule module, Object iModel) {
    return Preconditions.checkNotNull(module.providePresenter((MoviesListFragmentContract$IModel) iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
