/*
 * Screen-side contract the presenter drives: loading indicator on or off, a movie list, or an
 * error text.
 */
package com.lanmefen.tv_movie.moviesList;

import com.lanmefen.tv_movie.models.Movie;

import java.util.List;

public interface MoviesListFragmentContract$IView {
    void showLoading();
    void hideLoading();
    void showMovies(List<Movie> movies);
    void showError(String error);
}
