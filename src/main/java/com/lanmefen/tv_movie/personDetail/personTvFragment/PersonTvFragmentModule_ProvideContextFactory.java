package com.lanmefen.tv_movie.personDetail.personTvFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonTvFragmentModule_ProvideContextFactory implements Factory<Context> {

  private final PersonTvFragmentModule module;

  public PersonTvFragmentModule_ProvideContextFactory(PersonTvFragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(PersonTvFragmentModule instance) {
    // Throws a NullPointerException with this message if the module holds a null context.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
