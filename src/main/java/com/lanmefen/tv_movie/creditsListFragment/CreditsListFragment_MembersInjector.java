/*
 * Assigns the presenter straight to the fragment's field, casting from Object, so a wrong type
 * fails with ClassCastException.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import dagger.MembersInjector;

public final class CreditsListFragment_MembersInjector {
  public static void injectPresenter(CreditsListFragment instance, Object presenter) {
    instance.presenter = (CreditsListFragmentContract$IPresenter) presenter;
  }
}
