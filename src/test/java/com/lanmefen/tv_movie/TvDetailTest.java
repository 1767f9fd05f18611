/*
 * Robolectric tests of the TV show detail screen and the season screen it opens, starting from the
 * first row of the TV screen's list on a fresh main screen. Expected values come from the JSON
 * that the local TMDB server returns for the tapped show's id, fetched again through Ui.standIn.
 * Screens opened by taps are built from the intents that the shadow records.
 */
package com.lanmefen.tv_movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.seasonDetail.SeasonDetailActivity;
import com.lanmefen.tv_movie.tvDetail.TvDetailActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvDetailTest {
    private MainActivity main;
    private TvDetailActivity detail;
    private JSONObject show;

    /** Opens the first show of the TV screen's Trending tab, as a tap on its row does. */
    @Before
    public void openTheFirstTrendingShow() throws Exception {
        main = Ui.startMain();
        Ui.drawer(main, R.id.menu_main_tv);
        Ui.list(main, R.id.rec_tv_list).getChildAt(0).performClick();
        detail = Ui.opened(main);
        // Reading the id from the TV parcel ties the expected JSON to whichever show the list put
        // first.
        int id = detail.getIntent().<TV>getParcelableExtra("tv").getId();
        show = Ui.standIn("tv/" + id + "?api_key=k&append_to_response=recommendations,similar");
        // The episode count is filled from the show answer, so a non-empty value means the answer
        // has been applied.
        Ui.waitUntil(() -> Ui.text(detail, R.id.txt_tv_detail_num_episodes).length() > 0);
    }

    @Test
    public void headerAndInfoTabShowTheShowAndItsRelatedShowsOpenTheirDetail() throws Exception {
        assertEquals(show.getString("name"), Ui.text(detail, R.id.txt_tv_detail_title));
        assertEquals(show.getString("first_air_date"), Ui.text(detail, R.id.txt_tv_detail_first_air_date));
        // The labels are plain prefixes joined to the number, so three seasons give "Number of
        // Season 3".
        assertEquals("Number of Season " + show.getInt("number_of_seasons"), Ui.text(detail, R.id.txt_tv_detail_num_season));
        assertEquals("Number of Episodes " + show.getInt("number_of_episodes"), Ui.text(detail, R.id.txt_tv_detail_num_episodes));
        // A ten-point average against a five-star bar, so an average of 8.4 expects 4.2 stars
        // within 0.1.
        assertEquals(show.getDouble("vote_average") / 2, ((RatingBar) detail.findViewById(R.id.tv_rating)).getRating(), 0.1);

        assertEquals(show.getString("overview"), Ui.text(detail, R.id.txt_tv_info_overview));
        // Only the first genre is checked, as a prefix of the shown text.
        assertTrue(Ui.text(detail, R.id.txt_tv_info_genres).startsWith(show.getJSONArray("genres").getJSONObject(0).getString("name")));
        assertEquals(show.getString("original_name"), Ui.text(detail, R.id.txt_tv_info_original_name));
        assertEquals(show.getString("last_air_date"), Ui.text(detail, R.id.txt_tv_info_last_air_date));
        assertEquals(show.getString("status"), Ui.text(detail, R.id.txt_tv_info_status));
        assertEquals(show.getString("type"), Ui.text(detail, R.id.txt_tv_info_type));

        // Each pass taps the first row of one strip and pops the intent it started; the kind also
        // serves as the key in the show JSON, so the related show must carry the id of that list's
        // first result.
        for (String kind : new String[]{"recommendations", "similar"}) {
            RecyclerView strip = detail.findViewById(kind.equals("similar") ? R.id.rec_tv_info_similar : R.id.rec_tv_info_recommendations);
            Ui.waitUntil(() -> strip.getChildCount() > 0);
            strip.getChildAt(0).performClick();
            TvDetailActivity related = Ui.opened(detail);
            assertEquals(show.getJSONObject(kind).getJSONArray("results").getJSONObject(0).getInt("id"),
                    related.getIntent().<TV>getParcelableExtra("tv").getId());
        }
    }

    @Test
    public void aSeasonTapOpensTheSeasonWithItsEpisodes() throws Exception {
        Ui.tab(detail, R.id.tab_layout, 1);
        JSONObject first = show.getJSONArray("seasons").getJSONObject(0);
        // Season rows are found by their "Season number N" label, taken from the first entry of
        // seasons.
        Ui.row(Ui.list(detail, R.id.rec_tv_season_list), "Season number " + first.getInt("season_number")).performClick();
        SeasonDetailActivity season = Ui.opened(detail);

        // The header is checked straight after the screen opens, before the wait for the season
        // answer below.
        assertEquals(show.getString("name"), Ui.text(season, R.id.txt_season_tv_name));
        assertEquals(first.getString("air_date"), Ui.text(season, R.id.txt_tv_season_first_air_date));
        assertEquals(first.getInt("episode_count") + " Episode", Ui.text(season, R.id.txt_tv_season_num_episodes));
        JSONObject episodes = Ui.standIn("tv/" + show.getInt("id") + "/season/" + first.getInt("season_number") + "?api_key=k");
        RecyclerView list = Ui.list(season, R.id.rec_season_episodes_list);
        assertEquals(episodes.getString("name"), Ui.text(season, R.id.txt_season_detail_title));
        // The adapter must hold one row per episode in the season answer, and row throws
        // AssertionError unless the first episode's name is on a laid-out row.
        assertEquals(episodes.getJSONArray("episodes").length(), list.getAdapter().getItemCount());
        Ui.row(list, episodes.getJSONArray("episodes").getJSONObject(0).getString("name"));
    }

    @Test
    public void castAndCrewTabsListPeopleThatOpenTheirDetail() throws Exception {
        Ui.castAndCrewOpenTheirPeople(detail, 2, Ui.standIn("tv/" + show.getInt("id") + "/credits?api_key=k"));
    }


    @Test
    public void favouriteButtonSavesTheShowAndASecondTapRemovesIt() throws Exception {
        detail.findViewById(R.id.fab_tv_list_container_watch_list).performClick();
        // isTvSaved reads the database that Ui.startMain reset for this test; saved shows appear
        // at position 1 of the Favorites tabs.
        assertTrue(Controller.instance.isTvSaved(show.getInt("id")));
        Ui.drawer(main, R.id.menu_main_favorite);
        Ui.tab(main, R.id.tab_layout, 1);
        assertTrue(Ui.texts(main).contains(show.getString("name")));

        detail.findViewById(R.id.fab_tv_list_container_watch_list).performClick();
        assertFalse(Controller.instance.isTvSaved(show.getInt("id")));
    }

    @Test
    public void showAndSeasonRestoredBeforeTheirAnswersCameAskForThemAgain() throws Exception {
        // optString is used in the wait because the lambda cannot throw JSONException.
        TvDetailActivity restored = Ui.restoredWhileLoading(TvDetailActivity.class, detail.getIntent());
        Ui.waitUntil(() -> Ui.text(restored, R.id.txt_tv_info_overview).equals(show.optString("overview")));
        Ui.tab(restored, R.id.tab_layout, 1);
        Ui.list(restored, R.id.rec_tv_season_list).getChildAt(0).performClick();

        // The season tapped on the restored show is itself opened from that intent, destroyed
        // while loading and restored; Ui.list then fails by timeout unless its episodes are
        // fetched again and shown.
        SeasonDetailActivity season = Ui.restoredWhileLoading(SeasonDetailActivity.class, shadowOf(restored).getNextStartedActivity());
        Ui.list(season, R.id.rec_season_episodes_list);
    }
}
