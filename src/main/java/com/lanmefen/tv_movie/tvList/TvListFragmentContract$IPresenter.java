/*
 * The fragment calls loadUrl with an already paged URL, and pause and resume from its lifecycle.
 */
package com.lanmefen.tv_movie.tvList;

public interface TvListFragmentContract$IPresenter {
    void loadUrl(String url);

    void pause();

    void attachView(TvListFragmentContract$IView view);

    void resume();
}
