/*
 * Builds the presenter from a model passed as Object and cast to the model interface, so any other
 * type fails with ClassCastException; a null presenter throws.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditsListFragmentModule_ProvideCreditsListPresenterFactory {
  public static CreditsListFragmentContract$IPresenter provideCreditsListPresenter(
      CreditsListFragmentModule module, Object model) {
    CreditsListFragmentContract$IPresenter presenter = module.provideCreditsListPresenter((CreditsListFragmentContract$IModel) model);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
