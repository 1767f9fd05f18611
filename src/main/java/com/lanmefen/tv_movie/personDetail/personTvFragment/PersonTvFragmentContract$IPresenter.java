/*
 * Presenter contract: it binds a view, starts a TV list load and follows the screen's resume and
 * pause.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

public interface PersonTvFragmentContract$IPresenter {

    void attachView(PersonTvFragmentContract$IView view);
    void loadTv(String url);
    void onResume();
    void onPause();
}
