/*
 * Sets the fragment's presenter field directly, casting from Object, so a value of the wrong type
 * fails with ClassCastException.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import dagger.MembersInjector;

public final class PersonInfoFragment_MembersInjector {
  public static void injectPresenter(PersonInfoFragment instance, Object presenter) {
    instance.presenter = (PersonInfoFragmentContract$IPresenter) presenter;
  }

}
