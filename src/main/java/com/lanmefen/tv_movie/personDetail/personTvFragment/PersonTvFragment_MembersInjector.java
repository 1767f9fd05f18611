/*
 * Places a presenter into the fragment's field, casting the untyped argument to the presenter
 * contract.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import dagger.MembersInjector;

public final class PersonTvFragment_MembersInjector {

  public static void injectPresenter(PersonTvFragment instance, Object presenter) {
    instance.presenter = (PersonTvFragmentContract$IPresenter) presenter;
  }
}
