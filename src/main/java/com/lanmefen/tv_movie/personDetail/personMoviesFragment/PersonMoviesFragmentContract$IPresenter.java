package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

/**
 * Presenter side of the person-movies screen. The view must call attachView before loadMovies, and
 * must forward its resume and pause calls.
 */
public interface PersonMoviesFragmentContract$IPresenter {

    /**
     * calls in onResume method of the view
     */
    void onResume();

    /**
     * calls in onPause method of the view
     */
    void onPause();


    /**
     * attaches the view to this presenter
     *
     * @param view the view desired to be attached
     */
    void attachView(PersonMoviesFragmentContract$IView view);

    /**
     * load movies
     */
    void loadMovies(String url);

}
