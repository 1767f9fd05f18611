/*
 * Exercises Controller's favourites storage for movies, TV shows and people, and its movie and TV
 * genre tables, against a Robolectric application. Each favourites test follows the same path:
 * insert, check with the is-saved call, list and compare the order and fields, then delete by id
 * and check again. setUp clears the static Controller.instance before init, so each test works on
 * a Controller built for its own fresh context and database instead of one left behind by an
 * earlier test. The genre test also reads the GenresSharedPreferences flags that a refused genre
 * insert sets.
 */
package com.lanmefen.tv_movie.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.models.Genre;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.models.TV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {
    private Context context;
    private Controller controller;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each test has a fresh application and database; the process-wide instance is made anew.
        Controller.instance = null;
        // init is expected to leave a new Controller in the static instance field; the test keeps
        // that object for all its calls.
        Controller.init(context);
        controller = Controller.instance;
    }

    /**
     * Builds a movie whose poster path comes from its id, e.g. id 20 gives "/20.jpg", so a listed
     * row can be matched to the movie that was saved.
     */
    private static Movie movie(int id, String title) {
        Movie movie = new Movie();
        movie.setId(id);
        movie.setTitle(title);
        movie.setPosterPath("/" + id + ".jpg");
        movie.setReleaseDate("2019-05-01");
        movie.setVoteAverage(7.5);
        return movie;
    }

    @Test
    public void moviesAreSavedListedInSaveOrderAndDeleted() {
        // Id 20 is saved before id 10, so the order checked below shows the list follows save
        // order, not id order.
        controller.insertMovie(movie(20, "Second id, saved first"));
        controller.insertMovie(movie(10, "First id, saved second"));
        // movie_id is UNIQUE: saving the same movie again is refused.
        controller.insertMovie(movie(20, "Duplicate"));

        assertTrue(controller.isMovieSaved(20));
        // Two rows, with id 20 still titled "Second id, saved first": the duplicate insert neither
        // added a row nor replaced the first one.
        List<Movie> movies = controller.getAllFavoriteMovies();
        assertEquals(2, movies.size());
        assertEquals(20, movies.get(0).getId());
        assertEquals("Second id, saved first", movies.get(0).getTitle());
        assertEquals("/20.jpg", movies.get(0).getPosterPath());
        assertEquals(7.5, movies.get(0).getVoteAverage(), 0.0);
        assertEquals(10, movies.get(1).getId());

        // Deleting by movie id removes only that row; the row for id 10 remains and the count
        // drops from 2 to 1.
        controller.deleteMovie(20);
        assertFalse(controller.isMovieSaved(20));
        assertEquals(1, controller.getAllFavoriteMovies().size());
    }

    @Test
    public void tvShowsAreSavedListedInSaveOrderAndDeleted() {
        // Id 7 is saved before id 3 to separate save order from id order; the second show is given
        // only an id and a name.
        TV first = new TV();
        first.setId(7);
        first.setName("Later Id");
        first.setFirstAirDate("2010-01-02");
        TV second = new TV();
        second.setId(3);
        second.setName("Earlier Id");
        controller.insertTv(first);
        controller.insertTv(second);

        assertTrue(controller.isTvSaved(7));
        List<TV> shows = controller.getAllTvShows();
        assertEquals(2, shows.size());
        assertEquals("Later Id", shows.get(0).getName());
        assertEquals("2010-01-02", shows.get(0).getFirstAirDate());
        assertEquals(3, shows.get(1).getId());

        // Deletion is by the show's id; one show remains afterwards.
        controller.deleteTv(7);
        assertFalse(controller.isTvSaved(7));
        assertEquals(1, controller.getAllTvShows().size());
    }

    @Test
    public void peopleAreSavedByPositionListedInSaveOrderAndDeleted() {
        Credit person = new Credit();
        // The app keeps a person's name in id and the TMDB person id in position.
        person.setId("Ada Example");
        person.setPosition(501);
        person.setProfilePath("/ada.jpg");
        Credit other = new Credit();
        other.setId("Bo Example");
        other.setPosition(42);
        // Position 501 is saved before 42, again against numeric order; isCreditSaved and
        // deleteCredit are keyed by position, not by the name held in id.
        controller.insertCredit(person);
        controller.insertCredit(other);

        assertTrue(controller.isCreditSaved(501));
        List<Credit> people = controller.getAllCredits();
        assertEquals(2, people.size());
        assertEquals("Ada Example", people.get(0).getId());
        assertEquals(501, people.get(0).getPosition());
        assertEquals("/ada.jpg", people.get(0).getProfilePath());
        assertEquals(42, people.get(1).getPosition());

        controller.deleteCredit(501);
        assertFalse(controller.isCreditSaved(501));
        assertEquals(1, controller.getAllCredits().size());
    }

    @Test
    public void genresAreStoredAndLookedUpByName() {
        SharedPreferences flags = context.getSharedPreferences("GenresSharedPreferences", Context.MODE_PRIVATE);
        Genre action = new Genre();
        action.setId(28);
        action.setName("Action");
        Genre comedy = new Genre();
        comedy.setId(35);
        comedy.setName("Comedy");
        // Comedy (35) is inserted before Action (28), yet the expected names list Action first, so
        // the names do not come back in insertion order.
        controller.insertMovieGenre(comedy, context);
        controller.insertMovieGenre(action, context);
        controller.insertTvGenre(comedy, context);
        // Both flags are set to false after the first inserts, so the asserts at the end can see a
        // refused insert switch them back to true.
        flags.edit().putBoolean("isMoviesGenresNotDownloaded", false)
                .putBoolean("isTvGenresNotDownloaded", false).commit();

        assertEquals(List.of("Action", "Comedy"), controller.getMovieGenreNames());
        assertEquals(List.of("Comedy"), controller.getTvGenreNames());
        assertEquals(28, controller.getMovieGenreId("Action"));
        assertEquals(35, controller.getTvGenreId("Comedy"));
        // A name that is not stored gives the fallback id 18.
        assertEquals(18, controller.getMovieGenreId("Western"));
        // Movie and TV genres are kept apart: Action was stored only as a movie genre, so the TV
        // lookup falls back to 18.
        assertEquals(18, controller.getTvGenreId("Action"));

        // A repeated id is refused and marks that list as not downloaded.
        controller.insertMovieGenre(action, context);
        assertTrue(flags.getBoolean("isMoviesGenresNotDownloaded", false));
        // The refused movie insert sets only the movie flag; the TV flag stays false until the
        // duplicate TV insert on the next line.
        assertFalse(flags.getBoolean("isTvGenresNotDownloaded", true));
        controller.insertTvGenre(comedy, context);
        assertTrue(flags.getBoolean("isTvGenresNotDownloaded", false));
    }
}
