/*
 * Builds a CreditsListFragment's presenter from one CreditsListFragmentModule. The Builder takes
 * the module and build() creates the component. Each inject() call then creates a fresh context,
 * JsonRequester, model and presenter through the module's provider factories and sets that
 * presenter on the fragment. Nothing is cached, so injecting twice yields two separate presenter
 * chains.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerCreditsListFragmentComponent implements CreditsListFragmentComponent {
  /**
   * Set once by the Builder; every provider method below reads it.
   */
  private final CreditsListFragmentModule module;

  private DaggerCreditsListFragmentComponent(CreditsListFragmentModule moduleParam){
    this.module = moduleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CreditsListFragment fragment) {
    this.injectFragment(fragment);
  }

  private JsonRequester requester() {
    return new JsonRequester(CreditsListFragmentModule_ProvideContextFactory.provideContext(module));
  }

  private CreditsListFragmentContract$IModel model() {
    return CreditsListFragmentModule_ProvideCreditsListModelFactory.provideCreditsListModel(module, requester());
  }

  private CreditsListFragmentContract$IPresenter presenter() {
    return CreditsListFragmentModule_ProvideCreditsListPresenterFactory.provideCreditsListPresenter(module, model());
  }

  private CreditsListFragment injectFragment(CreditsListFragment instance) {
    CreditsListFragment_MembersInjector.injectPresenter(instance, this.presenter());
    return instance;
  }

  static final class Builder {
    private CreditsListFragmentModule module;

    private Builder() {
    }

    public Builder setModule(CreditsListFragmentModule module) {
      // Null is rejected here, so build() fails only when setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CreditsListFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, CreditsListFragmentModule.class);
      return new DaggerCreditsListFragmentComponent(module);
    }
  }
}
