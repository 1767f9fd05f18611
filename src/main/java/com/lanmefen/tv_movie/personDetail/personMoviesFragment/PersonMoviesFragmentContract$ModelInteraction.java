/*
 * Callback pair through which the model hands parsed movies or an error message upward.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import com.lanmefen.tv_movie.models.Movie;

import java.util.List;

public interface PersonMoviesFragmentContract$ModelInteraction {
    void onMoviesLoaded(List<Movie> movies);

    void onError(String message);
}
