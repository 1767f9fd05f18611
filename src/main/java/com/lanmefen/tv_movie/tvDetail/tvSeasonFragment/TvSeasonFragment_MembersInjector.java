/*
 * Sets a fragment's presenter field, casting the given object to TvSeasonFragmentPresenter; an
 * object of any other type throws ClassCastException.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import dagger.MembersInjector;

public final class TvSeasonFragment_MembersInjector {
  public static void injectPresenter(TvSeasonFragment instance, Object presenter) {
    instance.presenter = ((TvSeasonFragmentPresenter) (presenter));
  }
}
