/*
 * Returns the model through the module's bindModel. The argument is cast to TvSeasonFragmentModel,
 * so any other type throws a ClassCastException, and a null result throws with the quoted message.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvSeasonFragmentModule_ProvideModelFactory {
  public static TvSeasonFragmentContract$IModel provideModel(TvSeasonFragmentModule instance,
      Object tvSeasonFragmentModel) {
    TvSeasonFragmentContract$IModel provided = instance.bindModel((TvSeasonFragmentModel) tvSeasonFragmentModel);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
