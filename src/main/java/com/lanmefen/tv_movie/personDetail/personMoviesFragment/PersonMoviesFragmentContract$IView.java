package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import com.lanmefen.tv_movie.models.Movie;

import java.util.List;

/**
 * MVP Contract between view and presenter
 */

public interface PersonMoviesFragmentContract$IView {

    /**
     * show loading layout
     */
    void showLoading();


    /**
     * show error layout
     *
     * @param message error message
     */
    void showError(String message);


    /**
     * hide loading layout
     */
    void hideLoading();


    /**
     * @param movies desired list of movies
     */
    void showMovies(List<Movie> movies);


}
