/*
 * Builds the presenter from the module after casting the untyped model argument to the model
 * contract. A wrong type throws ClassCastException, and a null result is rejected.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonTvFragmentModule_ProvidePresenterFactory {

  public static PersonTvFragmentContract$IPresenter providePresenter(PersonTvFragmentModule instance,
      Object model) {
    return Preconditions.checkNotNull(instance.providePresenter((PersonTvFragmentContract$IModel) model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
