package com.lanmefen.tv_movie.personDetail.personTvFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonTvFragment_MembersInjector implements MembersInjector<PersonTvFragment> {

  private final Provider<PersonTvFragmentContract$IPresenter> presenterProvider;

  public PersonTvFragment_MembersInjector(Provider<PersonTvFragmentContract$IPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PersonTvFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonTvFragment instance, Object presenter) {
    // Unchecked cast. A presenter of any other type fails here with ClassCastException.
    instance.presenter = (PersonTvFragmentContract$IPresenter) presenter;
  }
}
