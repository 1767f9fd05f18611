/*
 * Hands out the module's Context, throwing NullPointerException with the given message when the
 * module holds null.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoFragmentModule_ProvideContextFactory {
  public static Context provideContext(PersonInfoFragmentModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
