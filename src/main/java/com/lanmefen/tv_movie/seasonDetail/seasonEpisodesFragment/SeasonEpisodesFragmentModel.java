/*
 * Fetches a season's JSON through a JsonRequester and turns it into Episode objects. The
 * constructor registers the model as the requester's listener, and fetchEpisodes starts a request.
 * onResponse or onError then forwards the outcome to the interaction, which must be set before
 * either callback runs.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import com.lanmefen.tv_movie.models.Episode;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SeasonEpisodesFragmentModel implements SeasonEpisodesFragmentContract$IModel, JsonRequester.JsonRequesterInterface {

    private SeasonEpisodesFragmentContract$ModelInteraction interaction;
    private JsonRequester requester;

    SeasonEpisodesFragmentModel(JsonRequester jsonRequester) {
        this.requester = jsonRequester;
        requester.setListener(this);
    }

    @Override
    public void setInteraction(SeasonEpisodesFragmentContract$ModelInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onResponse(JSONObject response) {
        List<Episode> episodes = new ArrayList<>();
        // Parsing is all or nothing: if any episode lacks a key or holds the wrong type, the
        // JSONException skips onEpisodesLoaded and reports only the exception message. Example:
        // with three episodes where the second lacks "episode_number", no list is delivered, only
        // an error.
        try {

            JSONArray arrayEpisodes = response.getJSONArray("episodes");
            for(int i = 0; i < arrayEpisodes.length(); i++){
                JSONObject episodeObj = arrayEpisodes.getJSONObject(i);
                Episode episode = new Episode();
                episode.setAirDate(episodeObj.getString("air_date"));
                episode.setEpisodeNumber(episodeObj.getInt("episode_number"));
                episode.setName(episodeObj.getString("name"));
                episode.setOverview(episodeObj.getString("overview"));
                episode.setStillPath(episodeObj.getString("still_path"));
                episode.setSeasonNumber(episodeObj.getInt("season_number"));
                // Each episode carries the name of its season
                episode.setSeasonName(response.getString("name"));
                episodes.add(episode);
            }

            interaction.onEpisodesLoaded(episodes);
        } catch (JSONException e) {
            e.printStackTrace();
            interaction.onError(e.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        interaction.onError(message);
    }

    @Override
    public void fetchEpisodes(String url) {
        requester.request(url);
    }
}
