/*
 * Robolectric tests of the movie detail screen. Each test starts a fresh main screen, taps the
 * first Top Rated movie, and compares what the detail screen shows with the JSON that the same
 * local TMDB server returns for that movie's id. The setup keeps the main activity, the detail
 * activity and that JSON in fields, so a test can return to the main screen's drawer or fetch the
 * credits and reviews through Ui.standIn. Answers arrive only while Ui.waitUntil runs the main
 * looper.
 */
package com.lanmefen.tv_movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.movieDetail.MoviesDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {
    private MainActivity main;
    private MoviesDetailActivity detail;
    private JSONObject movie;

    /** Opens the first movie of the Top Rated tab, as a tap on its row does. */
    @Before
    public void openTheTopRatedMovie() throws Exception {
        main = Ui.startMain();
        Ui.tab(main, R.id.tab_layout, 4);
        Ui.list(main, R.id.main_frag_recycler_view).getChildAt(0).performClick();
        detail = Ui.opened(main);
        // The id comes from the Movie parcel in the started intent, so the expected JSON belongs
        // to the row that was tapped, whichever movie the list put first.
        int id = detail.getIntent().<Movie>getParcelableExtra("movie").getId();
        movie = Ui.standIn("movie/" + id + "?api_key=k&append_to_response=videos,similar,recommendations");
        // A non-empty overview shows the detail answer has been applied before any test reads the
        // header or the info tab.
        Ui.waitUntil(() -> Ui.text(detail, R.id.txt_info_overview).length() > 0);
    }

    /**
     * Waits until an info-tab strip has laid out a row; the local has to stay effectively final
     * because the lambda captures it.
     */
    private RecyclerView strip(int id) throws InterruptedException {
        RecyclerView strip = detail.findViewById(id);
        Ui.waitUntil(() -> strip.getChildCount() > 0);
        return strip;
    }

    @Test
    public void headerAndInfoTabShowTheMovie() throws Exception {
        assertEquals(movie.getString("title"), Ui.text(detail, R.id.txt_detail_title));
        assertEquals(movie.getString("release_date").substring(0, 4), Ui.text(detail, R.id.txt_detail_relase_year));
        JSONArray genres = movie.getJSONArray("genres");
        // Joins the genre names with ", ", so Drama and Crime give "Drama, Crime"; element 0 is
        // read unguarded, so the movie needs at least one genre.
        StringBuilder names = new StringBuilder(genres.getJSONObject(0).getString("name"));
        for (int i = 1; i < genres.length(); i++) names.append(", ").append(genres.getJSONObject(i).getString("name"));
        assertEquals(names.toString(), Ui.text(detail, R.id.txt_detail_geners));
        // vote_average is out of ten and the bar is out of five, so an average of 7.8 expects 3.9
        // stars, within 0.1.
        assertEquals(movie.getDouble("vote_average") / 2, ((RatingBar) detail.findViewById(R.id.movie_rating)).getRating(), 0.1);

        assertEquals(movie.getString("tagline"), Ui.text(detail, R.id.txt_info_tag_line));
        assertEquals(movie.getString("overview"), Ui.text(detail, R.id.txt_info_overview));
        assertEquals(movie.getString("original_title"), Ui.text(detail, R.id.txt_info_original_title));
        assertEquals(movie.getString("status"), Ui.text(detail, R.id.txt_info_status));
        // Formatting the double with no decimals expects 63000000 as "63000000", where
        // String.valueOf would give "6.3E7".
        assertEquals(String.format("%.0f", movie.getDouble("budget")), Ui.text(detail, R.id.txt_info_budget));
        assertEquals(String.valueOf(movie.getInt("revenue")), Ui.text(detail, R.id.txt_info_revenue));
        assertEquals(String.valueOf(movie.getInt("runtime")), Ui.text(detail, R.id.txt_info_runtime));
    }

    @Test
    public void aTrailerTapStartsItsVideo() throws Exception {
        strip(R.id.rec_info_trailers).getChildAt(0).performClick();

        // The shadow records the intent instead of starting a viewer, and its data must be the
        // YouTube watch address ending in the first video's key.
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=" + movie.getJSONObject("videos").getJSONArray("results")
                .getJSONObject(0).getString("key"), video.getDataString());
    }

    @Test
    public void similarAndRecommendedMoviesOpenTheirDetail() throws Exception {
        strip(R.id.rec_info_similar_movies).getChildAt(0).performClick();
        // Ui.opened pops the next recorded intent, so this call and the one below each take the
        // intent of the tap just before them.
        MoviesDetailActivity similar = Ui.opened(detail);
        assertEquals(movie.getJSONObject("similar").getJSONArray("results").getJSONObject(0).getInt("id"),
                similar.getIntent().<Movie>getParcelableExtra("movie").getId());

        strip(R.id.rec_info_may_like).getChildAt(0).performClick();
        MoviesDetailActivity recommended = Ui.opened(detail);
        assertEquals(movie.getJSONObject("recommendations").getJSONArray("results").getJSONObject(0).getString("title"),
                Ui.text(recommended, R.id.txt_detail_title));
    }

    @Test
    public void castAndCrewTabsListPeopleThatOpenTheirDetail() throws Exception {
        Ui.castAndCrewOpenTheirPeople(detail, 1, Ui.standIn("movie/" + movie.getInt("id") + "/credits?api_key=k"));
    }


    @Test
    public void reviewsArePagedAsTheyScrollAndOpenTheirPage() throws Exception {
        Ui.tab(detail, R.id.tab_layout, 3);
        RecyclerView reviews = Ui.list(detail, R.id.rec_review_list);
        JSONObject first = Ui.standIn("movie/" + movie.getInt("id") + "/reviews?api_key=k&page=1")
                .getJSONArray("results").getJSONObject(0);
        // Scrolling to the last loaded review should make the list ask for page 2. Ui.requests
        // keeps every request the server received, so the wait passes once that request appears.
        // optInt is used because the lambda cannot throw JSONException.
        reviews.scrollToPosition(reviews.getAdapter().getItemCount() - 1);
        Ui.waitUntil(() -> Ui.requests.contains("/3/movie/" + movie.optInt("id") + "/reviews?api_key=YOUR_API_KEY&page=2"));

        reviews.scrollToPosition(0);
        Ui.settle(detail);
        Ui.row(reviews, first.getString("author")).performClick();
        assertEquals(first.getString("url"), shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void favouriteButtonSavesTheMovieAndASecondTapRemovesIt() throws Exception {
        detail.findViewById(R.id.fab_movie_list_container_watch_list).performClick();
        assertTrue(Controller.instance.isMovieSaved(movie.getInt("id")));
        Ui.drawer(main, R.id.menu_main_favorite);
        assertTrue(Ui.texts(main).contains(movie.getString("title")));

        detail.findViewById(R.id.fab_movie_list_container_watch_list).performClick();
        assertFalse(Controller.instance.isMovieSaved(movie.getInt("id")));
    }

    @Test
    public void reviewsStayWhenTheScreenComesBackFromTheBackground() throws Exception {
        ActivityController<MoviesDetailActivity> screen = Robolectric.buildActivity(MoviesDetailActivity.class, detail.getIntent()).setup();
        Ui.tab(screen.get(), R.id.tab_layout, 3);
        RecyclerView reviews = Ui.list(screen.get(), R.id.rec_review_list);
        int shown = reviews.getAdapter().getItemCount();

        // The same activity instance goes to the background and back without being recreated, so
        // reviews still refers to the same list, whose count and rows must survive.
        screen.pause().stop().saveInstanceState(new Bundle()).restart().resume();
        Ui.settle(screen.get());
        assertEquals(shown, reviews.getAdapter().getItemCount());
        assertTrue(reviews.getChildCount() > 0);
    }

    @Test
    public void restoredBeforeItsAnswersCameItAsksForThemAgain() throws Exception {
        // The screen is destroyed while its first requests hang and is rebuilt from the saved
        // bundle; optString is used because the lambda cannot throw JSONException.
        MoviesDetailActivity restored = Ui.restoredWhileLoading(MoviesDetailActivity.class, detail.getIntent());
        Ui.waitUntil(() -> Ui.text(restored, R.id.txt_info_overview).equals(movie.optString("overview")));
        Ui.tab(restored, R.id.tab_layout, 1);
        // Ui.list fails by timeout unless the restored screen fetches and shows the credits, so it
        // serves as the assertion here and for the reviews below.
        Ui.list(restored, R.id.rec_credit);
        Ui.tab(restored, R.id.tab_layout, 3);
        Ui.list(restored, R.id.rec_review_list);
    }
}
