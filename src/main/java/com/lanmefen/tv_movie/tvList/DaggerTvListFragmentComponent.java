/*
 * Builds the TvList screen's object graph by hand and injects it into a fragment. inject() creates
 * a JsonRequester from the module's context and wraps it in a TvListFragmentModel. That model goes
 * through the module's provider into a new TvListFragmentPresenter, which is then set on the
 * fragment. Each inject() call builds a fresh chain, and nothing is cached.
 */
package com.lanmefen.tv_movie.tvList;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerTvListFragmentComponent implements TvListFragmentComponent {
  private final TvListFragmentModule module;

  public static Builder builder() {
    return new Builder();
  }

  private TvListFragmentContract$IModel provideModel() {
    // The model built here is handed to the module's provide method, and that method's return
    // value is what the presenter receives.
    return TvListFragmentModule_ProvideModelFactory.provideModel(module, createModel());
  }

  private TvListFragmentContract$IPresenter providePresenter() {
    return TvListFragmentModule_ProvidePresenterFactory.providePresenter(module, createPresenter());
  }

  /**
   * The context comes from the module, which TvListFragment builds from getContext().
   */
  private JsonRequester createRequester() {
    return new JsonRequester(TvListFragmentModule_ProvideContextFactory.provideContext(module));
  }

  private TvListFragmentModel createModel() {
    return new TvListFragmentModel(createRequester());
  }

  private TvListFragmentPresenter createPresenter() {
    return new TvListFragmentPresenter(provideModel());
  }

  private DaggerTvListFragmentComponent(TvListFragmentModule module) {
    this.module = module;
  }

  private TvListFragment injectFragment(TvListFragment fragment) {
    TvListFragment_MembersInjector.injectPresenter(fragment, providePresenter());
    return fragment;
  }

  @Override
  public void inject(TvListFragment fragment) {
    injectFragment(fragment);
  }

  static final class Builder {
    private TvListFragmentModule module;

    public Builder setModule(TvListFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TvListFragmentComponent build() {
      // Fails if setModule was never called, since every object created here depends on the
      // module.
      Preconditions.checkBuilderRequirement(module, TvListFragmentModule.class);
      return new DaggerTvListFragmentComponent(module);
    }

    private Builder() {
    }
  }
}
