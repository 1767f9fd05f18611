/*
 * Wires the fragment's presenter by hand: build() keeps the module, and each inject call builds a
 * fresh JsonRequester from the module's context. It wraps that requester in a TvInfoFragmentModel,
 * passes the model through the module's model provider, and stores the resulting
 * TvInfoFragmentPresenter in the fragment. Nothing is cached, so two inject calls give two
 * independent presenters and requesters.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerTvInfoFragmentComponent implements TvInfoFragmentComponent {
  private final TvInfoFragmentModule module;

  private TvInfoFragmentPresenter createPresenter() {
    return new TvInfoFragmentPresenter(
        TvInfoFragmentModule_ProvideModelFactory.provideModel(module, createModel()));
  }

  private TvInfoFragmentModel createModel() {
    return new TvInfoFragmentModel(createRequester());
  }

  private JsonRequester createRequester() {
    return new JsonRequester(TvInfoFragmentModule_ProvideContextFactory.provideContext(module));
  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerTvInfoFragmentComponent(TvInfoFragmentModule tvInfoFragmentModuleParam) {

    this.module = tvInfoFragmentModuleParam;
  }





  @Override
  public void inject(TvInfoFragment fragment) {
    injectFragment(fragment);
  }

  private TvInfoFragment injectFragment(TvInfoFragment instance) {
    // A new presenter is built here on every injection rather than shared.
    TvInfoFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  static final class Builder {
    private TvInfoFragmentModule module;


    public Builder setModule(TvInfoFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TvInfoFragmentComponent build() {
      // Throws if setModule was never called, because every create method reads the module's
      // context.
      Preconditions.checkBuilderRequirement(module, TvInfoFragmentModule.class);
      return new DaggerTvInfoFragmentComponent(module);
    }

    private Builder() {
    }
  }
}
