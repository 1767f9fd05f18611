/*
 * Turns a JSON response from the requester into a list of TV items and hands the list, or any
 * error, to the interaction set by setInteraction. fetchTvList only starts a request; the result
 * comes back later through onResponse or onError, because the constructor registers this model as
 * the requester's listener.
 */
package com.lanmefen.tv_movie.tvList;

import android.util.Log;

import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TvListFragmentModel implements TvListFragmentContract$IModel, JsonRequester.JsonRequesterInterface {


    private TvListFragmentContract$ModelInteraction interaction;
    private JsonRequester requester;

    TvListFragmentModel(JsonRequester jsonRequester) {
        requester = jsonRequester;
        requester.setListener(this);
        Log.e("TvListFragmentError", "model on create new instance");
    }

    @Override
    public void setInteraction(TvListFragmentContract$ModelInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void fetchTvList(String url) {
        requester.request(url);
    }


    @Override
    public void onResponse(JSONObject object) {
        List<TV> tvList = new ArrayList<>();
        Log.e("TvListFragmentError", "model on response");

        // A missing or mistyped field in any item aborts the whole list, which reaches the
        // interaction as an error.
        try {
            // Items are read from a "results" array; an empty array still reaches the interaction
            // as an empty list.
            JSONArray jsonArray = object.getJSONArray("results");
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TV tv = new TV();
                tv.setFirstAirDate(jsonObject.getString("first_air_date"));
                tv.setId(jsonObject.getInt("id"));
                tv.setName(jsonObject.getString("name"));
                tv.setPosterPath(jsonObject.getString("poster_path"));
                tv.setBackdropPath(jsonObject.getString("backdrop_path"));
                tv.setVoteAverage(jsonObject.getDouble("vote_average"));

                tvList.add(tv);

            }
            // Reached only once every item has parsed, and setInteraction must have been called
            // before any response arrives.
            interaction.onTvListLoaded(tvList);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("TvListFragmentError", "model on response error");
            Log.e("TvListFragmentError", e.toString());
            interaction.onError(e.getMessage());
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Requester failures pass through with their message unchanged, the same path a parse
        // error takes.
        interaction.onError(errorMessage);
    }
}
