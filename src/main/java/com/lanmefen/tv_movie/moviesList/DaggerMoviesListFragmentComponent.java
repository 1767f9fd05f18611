/*
 * Builds a MoviesListFragment's presenter chain from one module and injects it. Each inject call
 * creates a new JsonRequester from the module's context, wraps it in a model, and wraps that model
 * in a presenter. It then stores the presenter in the fragment's field, so no instance is shared
 * between calls or fragments. The Builder must receive a module before build().
 */
package com.lanmefen.tv_movie.moviesList;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerMoviesListFragmentComponent implements MoviesListFragmentComponent {
  private final MoviesListFragmentModule module;

  public static Builder builder() {
    return new Builder();
  }

  private MoviesListFragmentContract$IModel createModel() {
    return MoviesListFragmentModule_ProvidedModelFactory.providedModel(module, createRequester());
  }

  private MoviesListFragmentContract$IPresenter createPresenter() {
    return MoviesListFragmentModule_ProvidePresenterFactory.providePresenter(module, createModel());
  }

  /**
   * The context comes from the module, so the requester uses whatever context the module was
   * constructed with.
   */
  private JsonRequester createRequester() {
    return new JsonRequester(MoviesListFragmentModule_ProvideContextFactory.provideContext(module));
  }

  private DaggerMoviesListFragmentComponent(
      MoviesListFragmentModule module) {
    this.module = module;
  }

  @Override
  public void inject(MoviesListFragment fragment) {
    injectFragment(fragment);
  }

  private MoviesListFragment injectFragment(MoviesListFragment fragment) {
    MoviesListFragment_MembersInjector.injectPresenter(fragment, createPresenter());
    return fragment;
  }

  static final class Builder {
    private MoviesListFragmentModule module;

    public Builder setModule(MoviesListFragmentModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    /**
     * Throws IllegalStateException naming the module class when setModule was never called.
     */
    public MoviesListFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, MoviesListFragmentModule.class);
      return new DaggerMoviesListFragmentComponent(module);
    }

    private Builder() {
    }
  }
}
