/*
 * Returns the module's Context and throws with the given message if the module hands back null.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonTvFragmentModule_ProvideContextFactory {

  public static Context provideContext(PersonTvFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
