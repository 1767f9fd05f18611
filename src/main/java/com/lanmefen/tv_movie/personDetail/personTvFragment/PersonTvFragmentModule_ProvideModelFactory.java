/*
 * Asks the module for a model built on the given requester. If the module returns null, it fails
 * at once with a descriptive error.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonTvFragmentModule_ProvideModelFactory {

  public static PersonTvFragmentContract$IModel provideModel(PersonTvFragmentModule instance,
      JsonRequester requester) {
    return Preconditions.checkNotNull(instance.provideModel(requester), "Cannot return null from a non-@Nullable @Provides method");
  }
}
