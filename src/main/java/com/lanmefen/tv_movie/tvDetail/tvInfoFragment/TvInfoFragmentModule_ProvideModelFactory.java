/*
 * Supplies the model interface: get() builds a fresh TvInfoFragmentModel over a fresh
 * JsonRequester, and the module's provideModel returns it unchanged.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvInfoFragmentModule_ProvideModelFactory
    implements Factory<TvInfoFragmentContract$IModel> {
  private final TvInfoFragmentModule module;

  public TvInfoFragmentModule_ProvideModelFactory(TvInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public TvInfoFragmentContract$IModel get() {
    return provideModel(module, createModel());
  }

  public static TvInfoFragmentContract$IModel provideModel(
      TvInfoFragmentModule instance, Object model) {
    // The parameter is typed Object and cast here, so anything other than a TvInfoFragmentModel
    // fails with a ClassCastException.
    return Preconditions.checkNotNull(instance.provideModel((TvInfoFragmentModel) model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private TvInfoFragmentModel createModel() {
    return new TvInfoFragmentModel(createRequester());
  }

  private JsonRequester createRequester() {
    return new JsonRequester(TvInfoFragmentModule_ProvideContextFactory.provideContext(module));
  }
}
