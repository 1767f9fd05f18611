/*
 * Wires the TV credits screen. Each injectFragment builds a new JsonRequester from the module's
 * context, a model around it and a presenter around that model, then sets the presenter on the
 * fragment. Nothing is cached, so injecting twice gives two independent presenters and requesters.
 * The builder must receive a module before build is called.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerPersonTvFragmentComponent implements PersonTvFragmentComponent {
  private final PersonTvFragmentModule module;

  private DaggerPersonTvFragmentComponent(final PersonTvFragmentModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PersonTvFragmentContract$IModel provideModel() {
    return PersonTvFragmentModule_ProvideModelFactory.provideModel(module, createRequester());
  }

  private PersonTvFragmentContract$IPresenter providePresenter() {
    return PersonTvFragmentModule_ProvidePresenterFactory.providePresenter(module, provideModel());
  }

  private JsonRequester createRequester() {
    return new JsonRequester(PersonTvFragmentModule_ProvideContextFactory.provideContext(module));
  }

  private PersonTvFragment injectPersonTvFragment(final PersonTvFragment instance) {
    PersonTvFragment_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @Override
  public void injectFragment(final PersonTvFragment fragment) {
    injectPersonTvFragment(fragment);
  }

  static final class Builder {
    private PersonTvFragmentModule module;

    private Builder() {
    }

    public PersonTvFragmentComponent build() {
      // build throws IllegalStateException naming the module class when setModule was never
      // called.
      Preconditions.checkBuilderRequirement(module, PersonTvFragmentModule.class);
      return new DaggerPersonTvFragmentComponent(module);
    }

    public Builder setModule(final PersonTvFragmentModule module) {
      // A null module is rejected here at setModule, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
