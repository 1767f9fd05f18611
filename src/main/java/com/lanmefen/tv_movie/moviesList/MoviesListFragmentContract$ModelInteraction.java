/*
 * Callbacks through which the model reports a parsed movie list or an error message.
 */
package com.lanmefen.tv_movie.moviesList;

import com.lanmefen.tv_movie.models.Movie;

import java.util.List;

public interface MoviesListFragmentContract$ModelInteraction {
    void onMoviesLoaded(List<Movie> movies);
    void onError(String error);
}
