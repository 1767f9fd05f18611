/*
 * Builds InfoFragment's dependencies from one InfoFragmentModule. Each inject call creates a
 * JsonRequester from the module's context, wraps it in a model, wraps the model in a presenter and
 * stores that presenter in the fragment. Nothing is cached, so every inject builds a new chain of
 * objects.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerInfoFragmentComponent implements InfoFragmentComponent {
  private final InfoFragmentModule module;

  private DaggerInfoFragmentComponent(InfoFragmentModule module) {

    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InfoFragment fragment) {
    injectFragment(fragment);
  }

  private InfoFragmentContract$IModel createModel() {
    return InfoFragmentModule_ProvideModelFactory.provideModel(module, createRequester());
  }

  private InfoFragmentContract$IPresenter createPresenter() {
    return InfoFragmentModule_ProvidePresenterFactory.proxyProvidePresenter(module, createModel());
  }

  private JsonRequester createRequester() {
    return new JsonRequester(InfoFragmentModule_ProvideContextFactory.provideContext(module));
  }

  /**
   * The helpers nest in dependency order: createPresenter calls createModel, which calls
   * createRequester, so the requester exists before the model and the model before the presenter.
   */
  private InfoFragment injectFragment(InfoFragment instance) {
    InfoFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  static final class Builder {
    private InfoFragmentModule module;

    private Builder() {}

    public Builder setModule(InfoFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public InfoFragmentComponent build() {
      // build throws if setModule was never called, so a built component never holds a null
      // module.
      Preconditions.checkBuilderRequirement(module, InfoFragmentModule.class);
      return new DaggerInfoFragmentComponent(module);
    }
  }
}
