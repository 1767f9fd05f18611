/*
 * Checks that MoviesListFragmentModel, handed a results page directly through onResponse, reports
 * one error and delivers no movies when a movie in the page lacks release_date. The listener
 * collects error messages and fails the test if onMoviesLoaded is ever called.
 */
package com.lanmefen.tv_movie.moviesList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.network.JsonRequester;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoviesListFragmentModelTest {

    @Test
    public void aPageWithAMovieLackingAFieldEndsItsLoadingWithAnError() throws Exception {
        List<String> errors = new ArrayList<>();
        // The model gets a JsonRequester and a context, but the response below is passed to
        // onResponse by hand instead of being requested.
        MoviesListFragmentModel model = new MoviesListFragmentModel(
                new JsonRequester(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
        model.setInteraction(new MoviesListFragmentContract$ModelInteraction() {
            @Override
            public void onMoviesLoaded(List<Movie> movies) {
                fail("loaded " + movies.size());
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        });

        // TMDB leaves out release_date for a movie that has none.
        model.onResponse(new JSONObject("{\"page\":1,\"results\":[{\"id\":9,\"title\":\"Untitled Sequel\","
                + "\"original_title\":\"Untitled Sequel\",\"overview\":\"\",\"poster_path\":null,"
                + "\"backdrop_path\":null,\"vote_average\":0,\"adult\":false}]}"));
        // Exactly one error: the missing field ends the loading of the whole page once, rather
        // than once per movie or not at all.
        assertEquals(1, errors.size());
    }
}
