/*
 * Turns one JSON response into InfoFragmentData. The constructor registers this object as the
 * requester's listener, so a requestData call comes back through onResponse or onError. Both
 * forward to the interaction set by setInteraction. onResponse reads the movie's own fields and
 * joins the genre names into one string. It then builds the trailer, similar and recommendation
 * lists from the results arrays nested under videos, similar and recommendations.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.models.Video;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InfoFragmentModel implements InfoFragmentContract$IModel,
        JsonRequester.JsonRequesterInterface {

    /**
     * This must be set before any response arrives, because both callbacks use it without a null
     * check.
     */
    private InfoFragmentContract$ModelInteraction interaction;
    private JsonRequester requester;

    InfoFragmentModel(JsonRequester requester) {
        this.requester = requester;
        // Registration happens at construction, so responses reach this model with no further
        // setup.
        requester.setListener(this);
    }

    @Override
    public void setInteraction(InfoFragmentContract$ModelInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void requestData(String url) {
        requester.request(url);
    }

    @Override
    public void onResponse(JSONObject response) {

        Movie movie = new Movie();
        List<Video> trailers = new ArrayList<>();
        List<Movie> similarMovies = new ArrayList<>();
        List<Movie> mayLikeMovies = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();

        // All parsing shares one try block. The first missing or mistyped key ends parsing, and
        // whatever was filled in before that point is still sent on below.
        try {


            movie.setBudget(response.getDouble("budget"));
            movie.setRevenue(response.getInt("revenue"));
            movie.setRuntime(response.getInt("runtime"));
            movie.setStatus(response.getString("status"));
            movie.setTagLine(response.getString("tagline"));
            movie.setOverview(response.getString("overview"));
            movie.setOriginalTitle(response.getString("original_title"));
            movie.setBackdropPath(response.getString("backdrop_path"));
            movie.setVoteAverage(response.getDouble("vote_average"));


            JSONArray genres = response.getJSONArray("genres");
            // The first name starts a fresh builder and each later name is prefixed with ", ". For
            // example, Drama then Crime gives "Drama, Crime", and an empty array gives an empty
            // string.
            boolean hasFirstGenre = false;
            for (int k = 0; k < genres.length(); k++) {
                JSONObject genre = genres.getJSONObject(k);
                if (hasFirstGenre) {
                    stringBuilder.append(", ").append(genre.getString("name"));
                } else {
                    stringBuilder = new StringBuilder(genre.getString("name"));
                    hasFirstGenre = true;
                }
            }
            movie.setGenres(stringBuilder.toString());
            // Trailers come from videos.results; each entry is given its id, name, key, site and
            // type.
            JSONObject trailJSON = response.getJSONObject("videos");
            JSONArray trailJSONArray = trailJSON.getJSONArray("results");
            for (int i = 0; i < trailJSONArray.length(); i++) {
                JSONObject jsonObject = trailJSONArray.getJSONObject(i);
                Video video = new Video();
                video.setId(jsonObject.getString("id"));
                video.setName(jsonObject.getString("name"));
                video.setKey(jsonObject.getString("key"));
                video.setSite(jsonObject.getString("site"));
                video.setType(jsonObject.getString("type"));
                trailers.add(video);
            }

            JSONObject similarJSON = response.getJSONObject("similar");
            JSONArray similarArray = similarJSON.getJSONArray("results");
            // Each similar entry is given its id, poster, backdrop, titles, overview, release date
            // and rating. An entry missing any of these ends parsing for the rest of this list and
            // for the recommendations too.
            for (int sm = 0; sm < similarArray.length(); sm++) {
                Movie movie1 = new Movie();
                JSONObject similarJ = similarArray.getJSONObject(sm);
                movie1.setId(similarJ.getInt("id"));
                movie1.setBackdropPath(similarJ.getString("backdrop_path"));
                movie1.setOverview(similarJ.getString("overview"));
                movie1.setPosterPath(similarJ.getString("poster_path"));
                movie1.setTitle(similarJ.getString("title"));
                movie1.setReleaseDate(similarJ.getString("release_date"));
                movie1.setVoteAverage(similarJ.getDouble("vote_average"));
                movie1.setOriginalTitle(similarJ.getString("original_title"));
                similarMovies.add(movie1);
            }

            JSONObject mayLikeJSON = response.getJSONObject("recommendations");
            JSONArray mayLikeArray = mayLikeJSON.getJSONArray("results");

            // Recommendations are parsed last, so any earlier parse failure leaves this list
            // empty.
            for (int ml = 0; ml < mayLikeArray.length(); ml++) {
                Movie movie2 = new Movie();
                JSONObject mayLikeJ = mayLikeArray.getJSONObject(ml);
                movie2.setId(mayLikeJ.getInt("id"));
                movie2.setBackdropPath(mayLikeJ.getString("backdrop_path"));
                movie2.setOverview(mayLikeJ.getString("overview"));
                movie2.setPosterPath(mayLikeJ.getString("poster_path"));
                movie2.setTitle(mayLikeJ.getString("title"));
                movie2.setReleaseDate(mayLikeJ.getString("release_date"));
                movie2.setVoteAverage(mayLikeJ.getDouble("vote_average"));
                movie2.setOriginalTitle(mayLikeJ.getString("original_title"));
                mayLikeMovies.add(movie2);
            }

        } catch (JSONException e) {
            // The exception is only printed, and the flow continues to onDataLoaded.
            e.printStackTrace();
        }

        // This is sent even after a parse failure. The fragment then marks the data as loaded and
        // shows what was filled in, hiding any fields left null or zero.
        interaction.onDataLoaded(new InfoFragmentData(movie, trailers, similarMovies, mayLikeMovies));
    }

    @Override
    public void onError(String message) {
        // Request errors pass through unchanged to the interaction.
        interaction.onError(message);
    }
}
