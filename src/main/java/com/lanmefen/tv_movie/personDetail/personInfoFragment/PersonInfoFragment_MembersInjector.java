package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoFragment_MembersInjector implements MembersInjector<PersonInfoFragment> {
  private final Provider<PersonInfoFragmentContract$IPresenter> presenterProvider;

  public PersonInfoFragment_MembersInjector(Provider<PersonInfoFragmentContract$IPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PersonInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonInfoFragment instance, Object presenter) {
    // The presenter is cast, so anything other than an IPresenter throws ClassCastException.
    instance.presenter = (PersonInfoFragmentContract$IPresenter) presenter;
  }

}
