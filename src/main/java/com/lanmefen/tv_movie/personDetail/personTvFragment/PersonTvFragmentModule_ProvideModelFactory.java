package com.lanmefen.tv_movie.personDetail.personTvFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonTvFragmentModule_ProvideModelFactory implements Factory<PersonTvFragmentContract$IModel> {

  private final PersonTvFragmentModule module;

  private final Provider<JsonRequester> requesterProvider;

  public PersonTvFragmentModule_ProvideModelFactory(PersonTvFragmentModule module, Provider<JsonRequester> requesterProvider) {
    this.module = module;
    this.requesterProvider = requesterProvider;
  }

  @Override
  public PersonTvFragmentContract$IModel get() {
    return provideModel(module, requesterProvider.get());
  }

  public static PersonTvFragmentContract$IModel provideModel(PersonTvFragmentModule instance,
      JsonRequester requester) {
    // Throws a NullPointerException with this message if provideModel ever returns null.
    return Preconditions.checkNotNull(instance.provideModel(requester), "Cannot return null from a non-@Nullable @Provides method");
  }
}
