/*
 * Fills TvInfoFragment's presenter field. injectPresenter only casts and stores the given object.
 * injectMembers builds the whole chain itself, from a module over the fragment's current context
 * through the requester and model to a new presenter.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.MembersInjector;

public final class TvInfoFragment_MembersInjector implements MembersInjector<TvInfoFragment> {
  @Override
  public void injectMembers(TvInfoFragment instance) {
    TvInfoFragmentModule module = new TvInfoFragmentModule(instance.getContext());
    injectPresenter(instance, new TvInfoFragmentPresenter(
        TvInfoFragmentModule_ProvideModelFactory.provideModel(
            module, createModel(module))));
  }

  private static TvInfoFragmentModel createModel(TvInfoFragmentModule module) {
    return new TvInfoFragmentModel(createRequester(module));
  }

  private static JsonRequester createRequester(TvInfoFragmentModule module) {
    return new JsonRequester(
        TvInfoFragmentModule_ProvideContextFactory.provideContext(module));
  }

  public static void injectPresenter(
      TvInfoFragment instance, Object presenter) {
    instance.presenter = (TvInfoFragmentPresenter) presenter;
  }
}
