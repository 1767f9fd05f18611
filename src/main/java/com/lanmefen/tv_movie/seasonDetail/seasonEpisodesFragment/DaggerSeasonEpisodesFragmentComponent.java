/*
 * Builds the object graph for SeasonEpisodesFragment. A builder takes the module; inject then
 * creates a presenter over a model over a JsonRequester made with the module's context, and stores
 * the presenter in the fragment. Nothing is cached, so each inject call creates a new requester,
 * model and presenter.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerSeasonEpisodesFragmentComponent implements SeasonEpisodesFragmentComponent {
  private final SeasonEpisodesFragmentModule module;

  private DaggerSeasonEpisodesFragmentComponent(SeasonEpisodesFragmentModule module) {

    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private JsonRequester provideJsonRequester() {
    return new JsonRequester(SeasonEpisodesFragmentModule_ProvideContextFactory.provideContext(module));
  }

  private SeasonEpisodesFragmentModel createModel() {
    return new SeasonEpisodesFragmentModel(provideJsonRequester());
  }

  private SeasonEpisodesFragmentPresenter createPresenter() {
    // The presenter receives the model as the contract's IModel type, passed through the module's
    // provideModel.
    return new SeasonEpisodesFragmentPresenter(provideModel());
  }

  @Override
  public void inject(SeasonEpisodesFragment fragment) {
    injectFragment(fragment);
  }

  private SeasonEpisodesFragment injectFragment(SeasonEpisodesFragment instance) {
    // The new presenter is written straight into the fragment's presenter field.
    SeasonEpisodesFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private SeasonEpisodesFragmentContract$IModel provideModel() {
    return SeasonEpisodesFragmentModule_ProvideModelFactory.provideModel(module, createModel());
  }

  /** Builder for {@link DaggerSeasonEpisodesFragmentComponent}. */
  static final class Builder {
    private SeasonEpisodesFragmentModule module;

    private Builder() {
    }

    public Builder module(SeasonEpisodesFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SeasonEpisodesFragmentComponent build() {
      // Fails when module() was never called; module() itself rejects null.
      Preconditions.checkBuilderRequirement(module, SeasonEpisodesFragmentModule.class);
      return new DaggerSeasonEpisodesFragmentComponent(module);
    }
  }
}
