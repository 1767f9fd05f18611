/*
 * Builds the person-info fragment's presenter by chaining module providers: a JsonRequester from
 * the module's context, the model around it, then the presenter around the model. No instance is
 * cached, so every inject call creates a new chain and a new presenter.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerPersonInfoFragmentComponent implements PersonInfoFragmentComponent {
  private final PersonInfoFragmentModule module;

  private DaggerPersonInfoFragmentComponent(PersonInfoFragmentModule module) {
    this.module = module;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private JsonRequester createJsonRequester() {
    return new JsonRequester(PersonInfoFragmentModule_ProvideContextFactory.provideContext(module));
  }

  private PersonInfoFragmentContract$IModel createModel() {
    return PersonInfoFragmentModule_ProvideModelFactory.provideModel(module, createJsonRequester());
  }

  private PersonInfoFragmentContract$IPresenter createPresenter() {
    return PersonInfoFragmentModule_ProvidePresenterFactory.providePresenter(
        module, createModel());
  }

  /**
   * Only the presenter field is injected, so the fragment must call attachView itself.
   */
  private PersonInfoFragment injectFragment(PersonInfoFragment instance) {
    PersonInfoFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(PersonInfoFragment fragment) {
    injectFragment(fragment);
  }

  static final class Builder {
    private PersonInfoFragmentModule module;

    private Builder() {
    }

    public Builder setModule(PersonInfoFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PersonInfoFragmentComponent build() {
      // build throws if setModule was never called, and setModule itself rejects null.
      Preconditions.checkBuilderRequirement(module, PersonInfoFragmentModule.class);
      return new DaggerPersonInfoFragmentComponent(module);
    }
  }
}
