/*
 * Calls the fragment makes: attach, start and stop around resume and pause, and fetch by id.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

public interface InfoFragmentContract$IPresenter {

    void stop();

    void fetchMovie(int id);

    void attachView(InfoFragmentContract$IView view);

    void start();
}
