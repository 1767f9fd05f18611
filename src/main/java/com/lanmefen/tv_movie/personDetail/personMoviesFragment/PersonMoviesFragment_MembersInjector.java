/*
 * Casts the presenter and stores it in the fragment's package-visible field; an object that is not
 * a presenter fails with ClassCastException.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import dagger.MembersInjector;

public final class PersonMoviesFragment_MembersInjector {
    public static void injectPresenter(PersonMoviesFragment instance, Object presenter) {
        instance.presenter = (PersonMoviesFragmentContract$IPresenter) presenter;
    }
}
