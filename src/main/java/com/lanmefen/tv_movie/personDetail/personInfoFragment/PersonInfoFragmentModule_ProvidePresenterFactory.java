package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfoFragmentModule_ProvidePresenterFactory implements Factory<PersonInfoFragmentContract$IPresenter> {
  private final PersonInfoFragmentModule module;

  private final Provider<PersonInfoFragmentContract$IModel> modelProvider;

  public PersonInfoFragmentModule_ProvidePresenterFactory(PersonInfoFragmentModule module, Provider<PersonInfoFragmentContract$IModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonInfoFragmentContract$IPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static PersonInfoFragmentContract$IPresenter providePresenter(
      PersonInfoFragmentModule instance, Object model) {
    // The model arrives as Object and is cast, so anything other than an IModel throws
    // ClassCastException.
    return Preconditions.checkNotNull(instance.providePresenter((PersonInfoFragmentContract$IModel) model), "Cannot return null from a non-@Nullable @Provides method");
  }

}
