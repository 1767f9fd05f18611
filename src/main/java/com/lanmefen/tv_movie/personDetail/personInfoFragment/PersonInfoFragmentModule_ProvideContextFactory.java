package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final PersonInfoFragmentModule module;

  public PersonInfoFragmentModule_ProvideContextFactory(PersonInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(PersonInfoFragmentModule instance) {
    // A null context makes checkNotNull throw NullPointerException with this message, so it is
    // never injected.
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
