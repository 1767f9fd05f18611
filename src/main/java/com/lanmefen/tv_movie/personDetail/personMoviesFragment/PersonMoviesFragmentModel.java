/*
 * Fetches a person's movie credits as JSON and turns them into Movie objects for the presenter.
 * The constructor registers the model as the requester's listener. loadData starts a request, and
 * the requester later calls onResponse or onError. Both paths end in a call on the interaction
 * from setInteraction, so that interaction has to be set before any response arrives.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import android.util.Log;

import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PersonMoviesFragmentModel implements PersonMoviesFragmentContract$IModel, JsonRequester.JsonRequesterInterface {

    private JsonRequester requester;
    private PersonMoviesFragmentContract$ModelInteraction interaction;


    PersonMoviesFragmentModel(JsonRequester requester) {
        this.requester = requester;
        this.requester.setListener(this);
    }


    @Override
    public void setInteraction(PersonMoviesFragmentContract$ModelInteraction modelInteraction) {
        interaction = modelInteraction;
    }

    @Override
    public void loadData(String url) {
        requester.request(url);
        Log.e("person_movie", "loadData");
    }

    @Override
    public void onResponse(JSONObject response) {
        List<Movie> movies = new ArrayList<>();
        Log.e("person_movie", "onResponse");

        try {
            // "cast" is required. If it is missing, a JSONException skips the whole list and
            // reaches the interaction as an error.
            JSONArray result = response.getJSONArray("cast");

            // Every entry needs character, id, poster_path and title. One missing field throws and
            // discards the entries already parsed, while a missing release_date is tolerated
            // through optString.
            for (int i = 0; i < result.length(); i++) {
                JSONObject object = result.getJSONObject(i);
                Movie p = new Movie();

                p.setCharacter(object.getString("character"));
                p.setId(object.getInt("id"));
                p.setPosterPath(object.getString("poster_path"));
                p.setReleaseDate(object.optString("release_date"));
                p.setTitle(object.getString("title"));
                movies.add(p);
            }
            Log.e("person_movie", "onResponse success: movies list size = " + movies.size());
            // The list keeps the response's order, and an empty cast array gives an empty list
            // rather than an error.
            interaction.onMoviesLoaded(movies);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("person_movie", "onResponse error:" + e.getMessage());
            interaction.onError(e.getMessage());

        }
    }

    @Override
    public void onError(String message) {

        // Requester failures pass through unchanged, so the presenter gets network and parse
        // errors through the same callback.
        interaction.onError(message);

    }


}
