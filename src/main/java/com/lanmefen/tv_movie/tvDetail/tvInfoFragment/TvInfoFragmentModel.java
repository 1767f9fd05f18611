/*
 * Turns the detail response for one show into a TvInfoFragmentData and reports it to the
 * presenter. The constructor registers this object as the requester's listener, so requestData
 * only starts the request, and the answer comes back through onResponse or onError. setInteraction
 * must be called before either arrives; the presenter's constructor does this.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TvInfoFragmentModel implements TvInfoFragmentContract$IModel, JsonRequester.JsonRequesterInterface {

    private JsonRequester requester;
    private TvInfoFragmentContract$ModelInteraction interaction;

    TvInfoFragmentModel(JsonRequester requester) {
        this.requester = requester;
        requester.setListener(this);
    }

    @Override
    public void setInteraction(TvInfoFragmentContract$ModelInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void requestData(String url) {
        requester.request(url);
    }

    /**
     * A missing key or a wrong type throws JSONException, which reaches the interaction through
     * onError instead of onDataLoaded.
     */
    @Override
    public void onResponse(JSONObject response) {
        // The lists are created before the try but reach the interaction only when every key below
        // parses.
        List<TV> recommendationList = new ArrayList<>();
        List<TV> similarList=new ArrayList<>();
        try {
            TV tv = new TV();
            tv.setNumberOfEpisodes(response.getInt("number_of_episodes"));
            tv.setNumberOfSeasons(response.getInt("number_of_seasons"));
            tv.setOverview(response.getString("overview"));
            tv.setOriginalName(response.getString("original_name"));
            tv.setLastAirDate(response.getString("last_air_date"));
            tv.setStatus(response.getString("status"));
            tv.setType(response.getString("type"));
            tv.setBackdropPath(response.getString("backdrop_path"));

            // Genre names joined with ", "
            JSONArray genreArray = response.getJSONArray("genres");
            // The first name starts a fresh builder and each later name is preceded by a comma and
            // a space, so genres Drama and Crime give "Drama, Crime". With no genres the builder
            // stays empty and the value set is never null, so bindDetail keeps that row visible.
            StringBuilder sb = new StringBuilder();
            boolean hasFirstGenre = false;
            for (int i = 0; i < genreArray.length(); i++) {
                JSONObject genre = genreArray.getJSONObject(i);
                if (hasFirstGenre) {
                    sb.append(", ");
                    sb.append(genre.getString("name"));
                } else {
                    sb = new StringBuilder(genre.getString("name"));
                    hasFirstGenre = true;
                }
            }
            tv.setGenres(sb.toString());

            // Both nested objects come from the appended part of the request; in each, a results
            // array lists the shows.
            JSONObject recommendationObject = response.getJSONObject("recommendations");
            JSONArray recommendationArray = recommendationObject.getJSONArray("results");
            for (int i = 0; i < recommendationArray.length(); i++) {
                JSONObject recommendation = recommendationArray.getJSONObject(i);
                TV recommendationTv = new TV();
                // An entry missing any of these keys throws, and the whole response fails rather
                // than just that entry.
                recommendationTv.setFirstAirDate(recommendation.getString("first_air_date"));
                recommendationTv.setId(recommendation.getInt("id"));
                recommendationTv.setName(recommendation.getString("name"));
                recommendationTv.setPosterPath(recommendation.getString("poster_path"));
                recommendationTv.setBackdropPath(recommendation.getString("backdrop_path"));
                recommendationList.add(recommendationTv);

            }

            // Similar shows are read with the same five keys as the recommendations.
            JSONObject similarObject = response.getJSONObject("similar");
            JSONArray similarArray = similarObject.getJSONArray("results");
            for (int i = 0; i < similarArray.length(); i++) {
                JSONObject similar = similarArray.getJSONObject(i);
                TV similarTv = new TV();
                similarTv.setFirstAirDate(similar.getString("first_air_date"));
                similarTv.setId(similar.getInt("id"));
                similarTv.setName(similar.getString("name"));
                similarTv.setPosterPath(similar.getString("poster_path"));
                similarTv.setBackdropPath(similar.getString("backdrop_path"));
                similarList.add(similarTv);
            }

            // Reached only when every key above parsed without an exception.
            interaction.onDataLoaded(new TvInfoFragmentData(tv,recommendationList,similarList));

        } catch (JSONException e) {
            e.printStackTrace();
            interaction.onError(e.getMessage());
        }
    }

    /**
     * Errors from the requester pass unchanged to the presenter.
     */
    @Override
    public void onError(String error) {
        interaction.onError(error);
    }
}
