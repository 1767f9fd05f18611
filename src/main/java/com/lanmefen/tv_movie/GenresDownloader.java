/*
 * Fetches the movie and TV genre lists from the TMDB API when created, and stores each genre
 * through Controller. The fragment has no UI and is retained. Each list has its own boolean in a
 * private SharedPreferences file, and a request is queued only while that flag is true; a missing
 * key reads as true. So the first creation downloads both lists, and later creations skip any list
 * whose flag was cleared. The two requests are independent, both run at HIGH priority on the
 * shared Volley queue, and their callbacks update the flags and insert genres using getActivity().
 */
package com.lanmefen.tv_movie;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.Genre;
import com.lanmefen.tv_movie.network.RequestQueueHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GenresDownloader extends Fragment{
    /**
     * Preference keys whose value true means the list still has to be downloaded.
     */
    private static final String IS_MOVIE_GENRES_NOT_DOWNLOADED = "isMoviesGenresNotDownloaded";
    private static final String IS_TV_GENRES_NOT_DOWNLOADED = "isTvGenresNotDownloaded";
    private static final String MOVIES_GENRES_URL = "https://api.themoviedb.org/3/genre/movie/list?api_key=YOUR_TMDB_API_KEY";
    private static final String TV_GENRES_URL = "https://api.themoviedb.org/3/genre/tv/list?api_key=YOUR_TMDB_API_KEY";

    /**
     * Assigned in onCreate and read again later by the asynchronous response and error callbacks.
     */
    private SharedPreferences preferences;


    public static GenresDownloader newInstance(){
        return new GenresDownloader();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment's onCreate is not called again on configuration changes, so rotating
        // the screen does not queue the requests a second time.
        setRetainInstance(true);
        preferences = getActivity().getSharedPreferences("GenresSharedPreferences", Context.MODE_PRIVATE);
        // Each flag is cleared when a response arrives and set again on failure, so the download is retried later.
        if (preferences.getBoolean(IS_MOVIE_GENRES_NOT_DOWNLOADED, true)) {
            JsonObjectRequest getMovieGenres = new JsonObjectRequest(com.android.volley.Request.Method.GET,
                    MOVIES_GENRES_URL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The flag is cleared before parsing. Genres already inserted when a
                            // JSONException occurs stay stored even though the flag is set back to
                            // true.
                            preferences.edit().putBoolean(IS_MOVIE_GENRES_NOT_DOWNLOADED, false).commit();
                            try {
                                // Expects a body like {"genres":[{"id":28,"name":"Action"}]},
                                // which yields one Genre with id 28 and name "Action". A missing
                                // "genres" key, a non-integer id or a missing name throws
                                // JSONException.
                                JSONArray moviesGenresArray = response.getJSONArray("genres");
                                for (int i = 0; i < moviesGenresArray.length(); i++) {
                                    JSONObject eachGenre = moviesGenresArray.getJSONObject(i);
                                    Genre genre = new Genre();
                                    genre.setId(eachGenre.getInt("id"));
                                    genre.setName(eachGenre.getString("name"));
                                    // Genres are inserted one at a time, in the order they appear
                                    // in the array.
                                    Controller.instance.insertMovieGenre(genre, getActivity());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                preferences.edit().putBoolean(IS_MOVIE_GENRES_NOT_DOWNLOADED, true).commit();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError e) {
                    // Called for network failures and HTTP error responses. No parsing or
                    // insertion happens in this case.
                    preferences.edit().putBoolean(IS_MOVIE_GENRES_NOT_DOWNLOADED, true).commit();
                }
            }) {
                // Overriding getPriority makes Volley dispatch this request ahead of
                // normal-priority requests waiting in the same queue.
                @Override
                public com.android.volley.Request.Priority getPriority() {
                    return com.android.volley.Request.Priority.HIGH;
                }
            };
            RequestQueueHandler.getInstance().getRequestQueue(getActivity()).add(getMovieGenres);
        }

        // The TV list follows the same flow with its own flag, so one list can be stored while the
        // other is retried on a later creation.
        if (preferences.getBoolean(IS_TV_GENRES_NOT_DOWNLOADED, true)){
            JsonObjectRequest getTvGenres = new JsonObjectRequest(com.android.volley.Request.Method.GET,
                    TV_GENRES_URL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            preferences.edit().putBoolean(IS_TV_GENRES_NOT_DOWNLOADED, false).commit();
                            try {
                                JSONArray tvGenresArray = response.getJSONArray("genres");
                                for (int i = 0; i < tvGenresArray.length(); i++) {
                                    JSONObject eachGenre = tvGenresArray.getJSONObject(i);
                                    Genre genre = new Genre();
                                    genre.setId(eachGenre.getInt("id"));
                                    genre.setName(eachGenre.getString("name"));
                                    Controller.instance.insertTvGenre(genre, getActivity());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                preferences.edit().putBoolean(IS_TV_GENRES_NOT_DOWNLOADED, true).commit();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    preferences.edit().putBoolean(IS_TV_GENRES_NOT_DOWNLOADED, true).commit();
                }
            }) {
                @Override
                public com.android.volley.Request.Priority getPriority() {
                    return com.android.volley.Request.Priority.HIGH;
                }
            };
            RequestQueueHandler.getInstance().getRequestQueue(getActivity()).add(getTvGenres);
        }
    }
}
