package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * presenter is passed as Object and cast. A value that is not an IPresenter throws
 * ClassCastException.
 */
public final class PersonMoviesFragment_MembersInjector implements MembersInjector<PersonMoviesFragment> {
    private final Provider<PersonMoviesFragmentContract$IPresenter> presenterProvider;

    public PersonMoviesFragment_MembersInjector(Provider<PersonMoviesFragmentContract$IPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PersonMoviesFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PersonMoviesFragment instance, Object presenter) {
        instance.presenter = (PersonMoviesFragmentContract$IPresenter) presenter;
    }
}
