package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfoFragmentModule_ProvideModelFactory implements Factory<PersonInfoFragmentContract$IModel> {
  private final PersonInfoFragmentModule module;

  private final Provider<JsonRequester> requesterProvider;

  public PersonInfoFragmentModule_ProvideModelFactory(PersonInfoFragmentModule module, Provider<JsonRequester> requesterProvider) {
    this.module = module;
    this.requesterProvider = requesterProvider;
  }

  @Override
  public PersonInfoFragmentContract$IModel get() {
    return provideModel(module, requesterProvider.get());
  }

  public static PersonInfoFragmentContract$IModel provideModel(PersonInfoFragmentModule instance,
      JsonRequester requester) {
    // Builds a fresh model around the given requester; a null result throws NullPointerException
    // here.
    return Preconditions.checkNotNull(instance.provideModel(requester), "Cannot return null from a non-@Nullable @Provides method");
  }

}
