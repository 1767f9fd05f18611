/*
 * Builds the model through the module from the given JsonRequester and throws if the module
 * returns null; each call yields a new model that registers itself with that requester.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditsListFragmentModule_ProvideCreditsListModelFactory {
  public static CreditsListFragmentContract$IModel provideCreditsListModel(
      CreditsListFragmentModule module, JsonRequester jsonRequester) {
    CreditsListFragmentContract$IModel model = module.provideCreditsListModel(jsonRequester);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
