/*
 * Fetches a show's JSON through a JsonRequester and turns its "seasons" array into Season objects.
 * The constructor registers the model as the requester's listener, so responses and failures come
 * back through onResponse and onError, and both are passed on to the interaction. setInteraction
 * must be called before any reply arrives, because both callbacks use interaction without a null
 * check.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import com.lanmefen.tv_movie.models.Season;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TvSeasonFragmentModel implements TvSeasonFragmentContract$IModel, JsonRequester.JsonRequesterInterface {
    private TvSeasonFragmentContract$ModelInteraction interaction;
    private JsonRequester requester;

    TvSeasonFragmentModel(JsonRequester requester) {
        this.requester = requester;
        requester.setListener(this);
    }

    @Override
    public void setInteraction(TvSeasonFragmentContract$ModelInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void fetchSeasons(String url) {
        requester.request(url);
    }

    @Override
    public void onResponse(JSONObject response) {
        // An empty "seasons" array still delivers an empty list rather than an error.
        List<Season> seasons = new ArrayList<>();
        try {
            // A missing "seasons" array, or any entry missing one of the five keys, throws. No
            // list is then delivered; the interaction gets onError.
            JSONArray seasonsArray = response.getJSONArray("seasons");
            JSONObject seasonsObject;
            Season season;
            // Example: an array of two entries gives two Seasons in array order, each holding its
            // air date, episode count, id, poster path and season number.
            for (int i = 0; i < seasonsArray.length(); i++) {
                season = new Season();
                seasonsObject = seasonsArray.getJSONObject(i);

                season.setAirDate(seasonsObject.getString("air_date"));
                season.setEpisodeCount(seasonsObject.getInt("episode_count"));
                season.setId(seasonsObject.getInt("id"));
                season.setPosterPath(seasonsObject.getString("poster_path"));
                season.setSeasonNumber(seasonsObject.getInt("season_number"));
                seasons.add(season);
            }
            interaction.onSeasonsLoaded(seasons);
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure reports the exception's message the same way a failure from the
            // requester is reported.
            interaction.onError(e.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        interaction.onError(message);
    }
}
