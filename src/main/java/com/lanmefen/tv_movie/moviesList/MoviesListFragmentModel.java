/*
 * Turns a JSON response fetched through a JsonRequester into a list of Movie objects and hands it,
 * or an error text, to the registered interaction callback. The constructor registers this object
 * as the requester's listener, so loadFromUrl only starts the request and the result comes back
 * later through onResponse or onError. setInteraction must be called before any response arrives,
 * since both callbacks use the interaction without a null check.
 */
package com.lanmefen.tv_movie.moviesList;

import android.content.Context;

import com.lanmefen.tv_movie.app.API;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MoviesListFragmentModel implements JsonRequester.JsonRequesterInterface, MoviesListFragmentContract$IModel {
    //Fields
    private List<Movie> movies = new ArrayList<>();
    private Context context;
    private JsonRequester requester;

    //Interfaces
    private MoviesListFragmentContract$ModelInteraction interaction;

    // Constructor
    MoviesListFragmentModel(JsonRequester requester, Context context) {
        this.context = context;
        this.requester = requester;
        this.requester.setListener(this);
    }

    @Override
    public void setInteraction(MoviesListFragmentContract$ModelInteraction modelInteraction) {
        this.interaction = modelInteraction;
    }

    @Override
    public void loadFromUrl(String url) {
        requester.request(url);
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray jsonArray = response.getJSONArray("results");
            // The same list instance is cleared and refilled on every response and handed out each
            // time, so a receiver that keeps a reference sees its contents replaced by the next
            // load.
            movies.clear();
            // Read once per response, so the adult setting applies to the whole page.
            boolean includeAdult = API.isIncludeAdult(context);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Movie movie = new Movie();
                // A missing key, or one whose value cannot be converted, throws JSONException;
                // that drops the whole page and goes to onError below.
                movie.setId(jsonObject.getInt("id"));
                movie.setBackdropPath(jsonObject.getString("backdrop_path"));
                movie.setOverview(jsonObject.getString("overview"));
                movie.setPosterPath(jsonObject.getString("poster_path"));
                movie.setTitle(jsonObject.getString("title"));
                movie.setReleaseDate(jsonObject.getString("release_date"));
                movie.setVoteAverage(jsonObject.getDouble("vote_average"));
                movie.setOriginalTitle(jsonObject.getString("original_title"));

                // If movie is set to ADULT, adds it into list only if user set to include adult api option.
                final boolean isAdult = jsonObject.getBoolean("adult");
                if(isAdult) {
                    if(includeAdult) movies.add(movie);
                }else {
                    movies.add(movie);
                }

            }

            interaction.onMoviesLoaded(movies);
        } catch (JSONException e) {
            e.printStackTrace();
            interaction.onError(e.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        interaction.onError(error);
    }

}
