/*
 * Robolectric tests of the person detail screen, opened from the Popular People list on a fresh
 * main screen. Each test compares the screen with the JSON that the local TMDB server gives for
 * that person's id, fetched again through Ui.standIn. The main activity stays in a field so that
 * the favourite test can open its Favorites screen after tapping the detail's button.
 */
package com.lanmefen.tv_movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.movieDetail.MoviesDetailActivity;
import com.lanmefen.tv_movie.personDetail.PersonDetailActivity;
import com.lanmefen.tv_movie.tvDetail.TvDetailActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PersonDetailTest {
    private MainActivity main;
    private PersonDetailActivity detail;
    private JSONObject person;

    /** Opens Ada Okonkwo from the Popular People screen, as a tap on her row does. */
    @Before
    public void openAPopularPerson() throws Exception {
        main = Ui.startMain();
        Ui.drawer(main, R.id.menu_main_popular_people);
        Ui.row(Ui.list(main, R.id.rec_credit), "Ada Okonkwo").performClick();
        detail = Ui.opened(main);
        // The Credit parcel's getPosition value is used as the person id in every request path
        // below.
        int id = detail.getIntent().<Credit>getParcelableExtra("person").getPosition();
        person = Ui.standIn("person/" + id + "?api_key=k&append_to_response=images");
        // A non-empty age shows the person answer has arrived before any test reads the screen.
        Ui.waitUntil(() -> Ui.text(detail, R.id.txt_person_age).length() > 0);
    }

    @Test
    public void headerAndInfoTabShowThePerson() throws Exception {
        assertEquals("Ada Okonkwo", Ui.text(detail, R.id.txt_person_name));
        int born = Integer.parseInt(person.getString("birthday").substring(0, 4));
        // The expected age is the current calendar year minus the four-digit year at the start of
        // birthday, followed by " Years old".
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - born) + " Years old", Ui.text(detail, R.id.txt_person_age));
        // Only checks that some drawable was set on the poster, not which image.
        assertNotNull(((ImageView) detail.findViewById(R.id.img_person_poster)).getDrawable());

        assertEquals(person.getString("biography"), Ui.text(detail, R.id.txt_person_biography));
        assertEquals("Female", Ui.text(detail, R.id.txt_person_gender));
        // Only the first also_known_as entry is compared.
        assertEquals(person.getJSONArray("also_known_as").getString(0), Ui.text(detail, R.id.txt_person_known_as));
        assertEquals(person.getString("birthday"), Ui.text(detail, R.id.txt_person_birth_day));
        assertEquals(person.getString("place_of_birth"), Ui.text(detail, R.id.txt_person_birth_place));
        assertEquals(person.getString("homepage"), Ui.text(detail, R.id.txt_person_homepage));
    }

    @Test
    public void moviesAndTvTabsOpenTheirDetail() throws Exception {
        // The expected row is the first cast entry of the movie credits, and the TV check below
        // does the same with tv_credits; each row is found by its title or name, not by its
        // position.
        JSONObject movie = Ui.standIn("person/" + person.getInt("id") + "/movie_credits?api_key=k").getJSONArray("cast").getJSONObject(0);
        Ui.tab(detail, R.id.tab_layout, 1);
        Ui.row(Ui.list(detail, R.id.rec_person_movies), movie.getString("title")).performClick();
        MoviesDetailActivity movieDetail = Ui.opened(detail);
        assertEquals(movie.getInt("id"), movieDetail.getIntent().<Movie>getParcelableExtra("movie").getId());

        JSONObject show = Ui.standIn("person/" + person.getInt("id") + "/tv_credits?api_key=k").getJSONArray("cast").getJSONObject(0);
        Ui.tab(detail, R.id.tab_layout, 2);
        Ui.row(Ui.list(detail, R.id.rec_person_tv), show.getString("name")).performClick();
        TvDetailActivity tvDetail = Ui.opened(detail);
        assertEquals(show.getInt("id"), tvDetail.getIntent().<TV>getParcelableExtra("tv").getId());
    }

    @Test
    public void favouriteButtonSavesThePersonAndASecondTapRemovesIt() throws Exception {
        detail.findViewById(R.id.fab_person_detail_favorite).performClick();
        assertTrue(Controller.instance.isCreditSaved(person.getInt("id")));
        Ui.drawer(main, R.id.menu_main_favorite);
        // Favourite people sit at position 2 of the Favorites tabs, so that tab is selected before
        // the shown texts are collected.
        Ui.tab(main, R.id.tab_layout, 2);
        assertTrue(Ui.texts(main).contains("Ada Okonkwo"));

        detail.findViewById(R.id.fab_person_detail_favorite).performClick();
        assertFalse(Controller.instance.isCreditSaved(person.getInt("id")));
    }

    @Test
    public void restoredBeforeItsAnswersCameItAsksForThemAgain() throws Exception {
        // optString is used below because the lambda cannot throw JSONException; the Ui.list calls
        // fail by timeout unless the restored screen fetches and shows both credit lists.
        PersonDetailActivity restored = Ui.restoredWhileLoading(PersonDetailActivity.class, detail.getIntent());
        Ui.waitUntil(() -> Ui.text(restored, R.id.txt_person_biography).equals(person.optString("biography")));
        Ui.tab(restored, R.id.tab_layout, 1);
        Ui.list(restored, R.id.rec_person_movies);
        Ui.tab(restored, R.id.tab_layout, 2);
        Ui.list(restored, R.id.rec_person_tv);
    }

    @Test
    public void aPersonWithoutAHomepageShowsNoHomepageRow() throws Exception {
        // The main screen from the setup still shows the Popular People list, so a second row can
        // be tapped there directly; that person's homepage container must be gone rather than show
        // an empty field.
        Ui.row(Ui.list(main, R.id.rec_credit), "Bram Castellan").performClick();
        PersonDetailActivity bram = Ui.opened(main);
        Ui.waitUntil(() -> Ui.text(bram, R.id.txt_person_age).length() > 0);

        assertEquals(View.GONE, bram.findViewById(R.id.cont_person_homepage).getVisibility());
    }
}
