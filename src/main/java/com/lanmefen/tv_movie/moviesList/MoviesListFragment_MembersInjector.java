/*
 * Sets a MoviesListFragment's presenter field from a provider. injectMembers fetches a presenter
 * each time it runs, and the static injectPresenter casts its Object argument, so anything but an
 * IPresenter fails with ClassCastException.
 */
package com.lanmefen.tv_movie.moviesList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoviesListFragment_MembersInjector implements MembersInjector<MoviesListFragment> {
  private final Provider<MoviesListFragmentContract$IPresenter> presenterProvider;

  public MoviesListFragment_MembersInjector(Provider<MoviesListFragmentContract$IPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MoviesListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoviesListFragment instance, Object presenter) {
    instance.presenter = (MoviesListFragmentContract$IPresenter) presenter;
  }
}
