/*
 * Presenter contract: attach a view, load movies by URL, and follow pause and resume.
 */
package com.lanmefen.tv_movie.moviesList;

public interface MoviesListFragmentContract$IPresenter {
    void attachView(MoviesListFragmentContract$IView view);
    void loadMovies(String url);
    void onResume();
    void onPause();
}
