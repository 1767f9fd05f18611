/*
 * Builds the presenter from the module. The model arrives as Object and is cast, so a value that
 * is not an IModel fails with ClassCastException, and a null result fails the null check.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoFragmentModule_ProvidePresenterFactory {
  public static PersonInfoFragmentContract$IPresenter providePresenter(
      PersonInfoFragmentModule instance, Object model) {
    return Preconditions.checkNotNull(instance.providePresenter((PersonInfoFragmentContract$IModel) model), "Cannot return null from a non-@Nullable @Provides method");
  }

}
