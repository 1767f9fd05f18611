package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSeasonFragment_MembersInjector implements MembersInjector<TvSeasonFragment> {
  private final Provider<TvSeasonFragmentPresenter> presenterProvider;

  public TvSeasonFragment_MembersInjector(Provider<TvSeasonFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TvSeasonFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * presenter must be a TvSeasonFragmentPresenter; anything else fails the cast.
   */
  public static void injectPresenter(TvSeasonFragment instance, Object presenter) {
    instance.presenter = ((TvSeasonFragmentPresenter) (presenter));
  }
}
