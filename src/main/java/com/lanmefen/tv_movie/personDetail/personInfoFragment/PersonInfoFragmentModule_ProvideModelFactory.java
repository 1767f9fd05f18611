/*
 * Builds the person-info model through the module and throws NullPointerException with the message
 * if the module returned null. Each call yields a fresh model tied to the given requester.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoFragmentModule_ProvideModelFactory {
  public static PersonInfoFragmentContract$IModel provideModel(PersonInfoFragmentModule instance,
      JsonRequester requester) {
    return Preconditions.checkNotNull(instance.provideModel(requester), "Cannot return null from a non-@Nullable @Provides method");
  }

}
