package com.lanmefen.tv_movie.personDetail.personTvFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonTvFragmentModule_ProvidePresenterFactory implements Factory<PersonTvFragmentContract$IPresenter> {

  private final PersonTvFragmentModule module;

  private final Provider<PersonTvFragmentContract$IModel> modelProvider;

  public PersonTvFragmentModule_ProvidePresenterFactory(PersonTvFragmentModule module, Provider<PersonTvFragmentContract$IModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonTvFragmentContract$IPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static PersonTvFragmentContract$IPresenter providePresenter(PersonTvFragmentModule instance,
      Object model) {
    // The model arrives untyped and is cast here. An argument that is not an IModel throws
    // ClassCastException before the null check.
    return Preconditions.checkNotNull(instance.providePresenter((PersonTvFragmentContract$IModel) model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
