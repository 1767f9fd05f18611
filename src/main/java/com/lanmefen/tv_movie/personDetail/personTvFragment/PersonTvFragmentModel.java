/*
 * Fetches a JSON document through a JsonRequester and turns its "cast" array into TV objects. The
 * constructor registers the model as the requester's listener, so results come back through
 * onResponse or onError. setInteraction must be called before any result arrives, because both
 * callbacks forward to that interaction without checking it. Parsed lists and failures end at the
 * same interaction, whether the failure comes from the requester or from parsing.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PersonTvFragmentModel implements PersonTvFragmentContract$IModel, JsonRequester.JsonRequesterInterface {

    private PersonTvFragmentContract$ModelInteraction interaction;
    private JsonRequester requester;

    PersonTvFragmentModel(JsonRequester requester) {
        this.requester = requester;
        requester.setListener(this);
    }

    @Override
    public void setInteraction(PersonTvFragmentContract$ModelInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void requestData(String url) {
        requester.request(url);
    }

    /**
     * A fresh list is built for each response, so entries from an earlier result are never carried
     * over.
     */
    @Override
    public void onResponse(JSONObject response) {
        List<TV> tvList = new ArrayList<>();
        try {
            // Every key read below is required. One missing or mistyped field throws, the whole
            // list is dropped and onError runs instead. An empty "cast" array delivers an empty
            // list.
            JSONArray jsonArray = response.getJSONArray("cast");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TV tvShow = new TV();
                tvShow.setCharacter(jsonObject.getString("character"));
                tvShow.setFirstAirDate(jsonObject.getString("first_air_date"));
                tvShow.setId(jsonObject.getInt("id"));
                tvShow.setName(jsonObject.getString("name"));
                tvShow.setPosterPath(jsonObject.getString("poster_path"));
                tvShow.setBackdropPath(jsonObject.getString("backdrop_path"));
                tvShow.setVoteAverage(jsonObject.getDouble("vote_average"));
                tvList.add(tvShow);
            }
            interaction.onTvLoaded(tvList);
        } catch (JSONException e) {
            // The stack trace is printed, and the parser's message becomes the error text passed
            // on.
            e.printStackTrace();
            interaction.onError(e.getMessage());
        }
    }

    /**
     * Failures reported by the requester come through here and skip parsing entirely.
     */
    @Override
    public void onError(String errorMessage) {
        interaction.onError(errorMessage);
    }
}
