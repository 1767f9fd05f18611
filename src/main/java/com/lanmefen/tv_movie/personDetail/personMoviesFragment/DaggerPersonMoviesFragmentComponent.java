/*
 * Wires PersonMoviesFragment. inject builds a JsonRequester on the module's Context, a model on
 * that requester and a presenter on that model, then stores the presenter on the fragment. Nothing
 * is cached, so every inject call creates a new chain of objects.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerPersonMoviesFragmentComponent implements PersonMoviesFragmentComponent {
  private final PersonMoviesFragmentModule module;

  private DaggerPersonMoviesFragmentComponent(PersonMoviesFragmentModule module) {

    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PersonMoviesFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Builds a new requester on each call, using the module's Context.
   */
  private JsonRequester createRequester() {
    return new JsonRequester(PersonMoviesFragmentModule_ProvideContextFactory.proxyProvideContext(module));
  }

  private PersonMoviesFragmentContract$IModel createModel() {
    return PersonMoviesFragmentModule_ProvideModelFactory
        .proxyProvideModel(module, createRequester());
  }

  private PersonMoviesFragmentContract$IPresenter createPresenter() {
    return PersonMoviesFragmentModule_ProvidePresenterFactory
        .proxyProvidePresenter(module, createModel());
  }

  private PersonMoviesFragment injectFragment(PersonMoviesFragment instance) {
    PersonMoviesFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  static final class Builder {
    private PersonMoviesFragmentModule module;

    public Builder setModule(PersonMoviesFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PersonMoviesFragmentComponent build() {
      // build throws IllegalStateException when setModule was never called, and setModule itself
      // rejects null.
      Preconditions.checkBuilderRequirement(module, PersonMoviesFragmentModule.class);
      return new DaggerPersonMoviesFragmentComponent(module);
    }

    private Builder() {
    }
  }
}
