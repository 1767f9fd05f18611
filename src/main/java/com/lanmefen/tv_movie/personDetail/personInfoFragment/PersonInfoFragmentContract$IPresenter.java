/*
 * Called by the fragment: attachView once, loadPerson for each fetch, start on resume and stop on
 * pause.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

public interface PersonInfoFragmentContract$IPresenter {
 void attachView(PersonInfoFragmentContract$IView view);
 void loadPerson(String url);
 void start();
 void stop();
}
