/*
 * Drives the app through Robolectric using the Ui helper. Each test starts MainActivity, moves
 * between drawer entries, tabs and dialogs, and compares the screen with the JSON that Ui.standIn
 * gives for the same request. Ui.requests is checked for the exact paths and queries the app sent,
 * and Ui.waitUntil covers results that land after a call returns. Connectivity is toggled by
 * setting the shadow ConnectivityManager's active NetworkInfo, the value
 * Network.isNetworkAvailable reads.
 */
package com.lanmefen.tv_movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.preference.Preference;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.licence.LicenceActivity;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.search.SearchActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Collects the given key from each object of a results array, in order. An object lacking the
     * key throws and fails the test.
     */
    private static List<String> names(JSONArray results, String key) throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) names.add(results.getJSONObject(i).getString(key));
        return names;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next start; a
     * null result fails at once.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void startShowsTheMovieTabsFilledFromTheServiceAndStoresTheGenres() throws Exception {
        MainActivity main = Ui.startMain();
        RecyclerView trending = Ui.list(main, R.id.main_frag_recycler_view);

        assertEquals("Movies", main.getSupportActionBar().getTitle());
        List<String> shown = Ui.texts(main);
        assertTrue(shown.containsAll(List.of("Trending", "Now Playing", "Upcoming", "Popular", "Top Rated")));
        // These are the titles the service returns for page 1 of the weekly trending list. The
        // adapter must hold exactly that many items, and the first title must be on screen.
        List<String> expected = names(Ui.standIn("trending/movie/week?api_key=k&page=1").getJSONArray("results"), "title");
        assertEquals(expected.size(), trending.getAdapter().getItemCount());
        assertTrue(shown.contains(expected.get(0)));
        // Genres arrive from a separate download, so they are counted only once the TV list has
        // appeared.
        Ui.waitUntil(() -> Controller.instance.getTvGenreNames().size() > 0);
        assertEquals(names(Ui.standIn("genre/movie/list?api_key=k").getJSONArray("genres"), "name").size(),
                Controller.instance.getMovieGenreNames().size());
    }

    @Test
    public void scrollingToTheEndOfAListLoadsItsNextPage() throws Exception {
        MainActivity main = Ui.startMain();
        Ui.drawer(main, R.id.menu_main_popular_people);
        RecyclerView people = Ui.list(main, R.id.rec_credit);
        // Page 2 must not be requested before the scroll; scrolling to the last item is what
        // brings it in.
        String nextPage = "/3/person/popular?api_key=YOUR_API_KEY&page=2";
        assertFalse(Ui.requests.contains(nextPage));

        people.scrollToPosition(people.getAdapter().getItemCount() - 1);
        Ui.waitUntil(() -> Ui.requests.contains(nextPage));
    }

    @Test
    public void reselectingATabScrollsItsListToTheTop() throws Exception {
        MainActivity main = Ui.startMain();
        Ui.tab(main, R.id.tab_layout, 3);
        RecyclerView popular = Ui.list(main, R.id.main_frag_recycler_view);
        popular.scrollToPosition(popular.getAdapter().getItemCount() - 1);
        Ui.settle(main);
        LinearLayoutManager layout = (LinearLayoutManager) popular.getLayoutManager();
        // The list must have moved before the tab is tapped again, or the check below would prove
        // nothing.
        assertTrue(layout.findFirstVisibleItemPosition() > 0);

        // Tapping the already selected tab again must scroll the list back to position 0.
        Ui.tab(main, R.id.tab_layout, 3);
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void tvShowsScreenShowsItsTabsFilledFromTheService() throws Exception {
        MainActivity main = Ui.startMain();
        Ui.drawer(main, R.id.menu_main_tv);
        RecyclerView trending = Ui.list(main, R.id.rec_tv_list);

        assertEquals("TV Shows", main.getSupportActionBar().getTitle());
        List<String> shown = Ui.texts(main);
        assertTrue(shown.containsAll(List.of("Trending", "Airing Today", "On The Air", "Popular", "Top Rated")));
        List<String> expected = names(Ui.standIn("trending/tv/week?api_key=k&page=1").getJSONArray("results"), "name");
        assertEquals(expected.size(), trending.getAdapter().getItemCount());
        assertTrue(shown.contains(expected.get(0)));
    }

    @Test
    public void popularPeopleScreenListsPeopleByName() throws Exception {
        MainActivity main = Ui.startMain();
        Ui.drawer(main, R.id.menu_main_popular_people);
        Ui.list(main, R.id.rec_credit);

        assertEquals("Popular People", main.getSupportActionBar().getTitle());
        List<String> expected = names(Ui.standIn("person/popular?api_key=k&page=1").getJSONArray("results"), "name");
        assertTrue(Ui.texts(main).containsAll(expected.subList(0, 3)));
    }

    @Test
    public void favouritesShowWhatIsSavedAndAnEmptyTabItsMessage() throws Exception {
        MainActivity main = Ui.startMain();
        Movie movie = new Movie();
        movie.setId(102);
        movie.setTitle("Orbit of Glass");
        movie.setReleaseDate("2019-11-08");
        // Both favourites are saved after start and before the Favorites screen opens, so that
        // screen reads them from storage.
        Controller.instance.insertMovie(movie);
        TV tv = new TV();
        tv.setId(201);
        tv.setName("Harbour Lights");
        Controller.instance.insertTv(tv);

        Ui.drawer(main, R.id.menu_main_favorite);
        assertEquals("Favorites", main.getSupportActionBar().getTitle());
        assertTrue(Ui.texts(main).contains("Orbit of Glass"));
        Ui.tab(main, R.id.tab_layout, 1);
        assertTrue(Ui.texts(main).contains("Harbour Lights"));
        Ui.tab(main, R.id.tab_layout, 2);
        // Nothing is saved for people, so the third tab shows its empty message.
        assertTrue(Ui.texts(main).contains("No favorite people yet"));
    }

    @Test
    public void discoverFilterReachesTheRequestAndReloadsTheList() throws Exception {
        MainActivity main = Ui.startMain();
        // Drama must be stored first, because its spinner position is taken from the stored genre
        // names.
        Ui.waitUntil(() -> Controller.instance.getMovieGenreNames().contains("Drama"));
        Ui.drawer(main, R.id.menu_main_discover);
        Ui.list(main, R.id.main_frag_recycler_view);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_main_filter).isVisible());

        shadowOf(main).clickMenuItem(R.id.menu_main_filter);
        Ui.settle(main);
        // The dialog is the child fragment tagged filter inside the fragment tagged discover. The
        // genre spinner has one entry before the stored names, which is why 1 is added to the
        // index below.
        View dialog = main.getSupportFragmentManager().findFragmentByTag("discover").getChildFragmentManager()
                .findFragmentByTag("filter").getView();
        ((Spinner) dialog.findViewById(R.id.spinner_filter_genre))
                .setSelection(1 + Controller.instance.getMovieGenreNames().indexOf("Drama"));
        ((Spinner) dialog.findViewById(R.id.spinner_filter_sort_by)).setSelection(2);
        ((NumberPicker) dialog.findViewById(R.id.numberPicker)).setValue(2005);
        ((NumberPicker) dialog.findViewById(R.id.numberPicker2)).setValue(2020);
        Ui.settle(main);
        // Cleared so that only requests made by the filter click can match.
        Ui.requests.clear();
        dialog.findViewById(R.id.btn_dialog_filter).performClick();

        // Traced from the choices above: Drama becomes genre id 18, sort entry 2 becomes
        // vote_average.desc, the picker years 2005 and 2020 become January 1 bounds on the release
        // date, and the request asks for page 1.
        String query = "with_genres=18&sort_by=vote_average.desc&primary_release_date.gte=2005-01-01"
                + "&primary_release_date.lte=2020-01-01&page=1";
        Ui.waitUntil(() -> Ui.requests.contains("/3/discover/movie?api_key=YOUR_API_KEY&" + query));
        List<String> expected = names(Ui.standIn("discover/movie?api_key=k&" + query).getJSONArray("results"), "title");
        Ui.waitUntil(() -> Ui.texts(main).contains(expected.get(0)));
        RecyclerView list = Ui.list(main, R.id.main_frag_recycler_view);
        // The reloaded list must hold exactly the filtered page-1 results.
        assertEquals(expected.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void searchSubmittedInTheToolbarOpensThreeTabsOfResults() throws Exception {
        MainActivity main = Ui.startMain();
        SearchActivity search = Ui.search(main, "ar");
        Ui.list(search, R.id.main_frag_recycler_view);

        assertTrue(Ui.texts(search).containsAll(List.of("Movies", "TV Shows", "People")));
        String movie = Ui.standIn("search/movie?api_key=k&query=ar&include_adult=true&page=1")
                .getJSONArray("results").getJSONObject(0).getString("title");
        assertTrue(Ui.texts(search).contains(movie));
        // Each tab is selected and its list awaited before its first result is looked for.
        Ui.tab(search, R.id.tab_layout, 1);
        Ui.list(search, R.id.rec_tv_list);
        assertTrue(Ui.texts(search).contains(Ui.standIn("search/tv?api_key=k&query=ar&page=1")
                .getJSONArray("results").getJSONObject(0).getString("name")));
        Ui.tab(search, R.id.tab_layout, 2);
        Ui.list(search, R.id.rec_credit);
        assertTrue(Ui.texts(search).contains(Ui.standIn("search/person?api_key=k&query=ar&page=1")
                .getJSONArray("results").getJSONObject(0).getString("name")));
    }

    @Test
    public void tvDiscoverRetriesItsFilteredListAfterAnError() throws Exception {
        MainActivity main = Ui.startMain();
        Ui.waitUntil(() -> Controller.instance.getTvGenreNames().contains("Drama"));
        Ui.drawer(main, R.id.menu_main_discover);
        Ui.tab(main, R.id.tab_layout, 1);
        Ui.list(main, R.id.rec_tv_list);
        // The online NetworkInfo is kept so it can be put back later.
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, Network.isNetworkAvailable returns false, so applying the filter
        // shows the try-again button instead of loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        shadowOf(main).clickMenuItem(R.id.menu_main_filter);
        Ui.settle(main);
        View dialog = main.getSupportFragmentManager().findFragmentByTag("discover").getChildFragmentManager()
                .findFragmentByTag("filter").getView();
        ((Spinner) dialog.findViewById(R.id.spinner_filter_genre))
                .setSelection(1 + Controller.instance.getTvGenreNames().indexOf("Drama"));
        Ui.settle(main);
        dialog.findViewById(R.id.btn_dialog_filter).performClick();
        Ui.settle(main);
        View tryAgain = Ui.find(main, R.id.btn_internet_try_again);
        assertNotNull(tryAgain);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        Ui.requests.clear();
        tryAgain.performClick();
        // The retry must request discover/tv with genre 18 on page 1, which shows the filter
        // survived the error.
        Ui.waitUntil(() -> new ArrayList<>(Ui.requests).stream()
                .anyMatch(request -> request.startsWith("/3/discover/tv?") && request.contains("&with_genres=18&")
                        && request.endsWith("&page=1")));
    }

    /**
     * Finds a preference row by its title and clicks it through the list, as a user tap would. An
     * unknown title fails with an AssertionError that names it.
     */
    private static void clickPreference(SettingsActivity settings, String title) {
        ListView list = settings.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((Preference) list.getAdapter().getItem(i)).getTitle().toString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no preference " + title);
    }

    @Test
    public void settingsSwitchAdultMoviesAndOpenAboutLicencesAndPrivacyPolicy() throws Exception {
        MainActivity main = Ui.startMain();
        Ui.drawer(main, R.id.menu_main_setting);
        // The settings screen stays open while searches start from main, so its switch can be
        // toggled between searches.
        SettingsActivity settings = Ui.opened(main);

        // With the switch in its starting state only the non-adult match appears; a fresh search
        // after the click shows the adult title too.
        SearchActivity search = Ui.search(main, "midnight");
        Ui.list(search, R.id.main_frag_recycler_view);
        assertTrue(Ui.texts(search).contains("Midnight Express Lane"));
        assertFalse(Ui.texts(search).contains("Midnight Velvet"));
        clickPreference(settings, "Include adult content");
        search = Ui.search(main, "midnight");
        Ui.list(search, R.id.main_frag_recycler_view);
        assertTrue(Ui.texts(search).contains("Midnight Velvet"));

        // Each of the three entries must start its own activity, checked by the class name on the
        // intent.
        clickPreference(settings, "About");
        assertEquals(AboutActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        clickPreference(settings, "Licences");
        assertEquals(LicenceActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        clickPreference(settings, "Privacy policy");
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void backClosesTheDrawerReturnsToMoviesAndLeavesFromMovies() throws Exception {
        MainActivity main = Ui.startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Four screens other than Movies are checked the same way: the first back press only
        // closes the open drawer, and the second returns to Movies.
        for (int screen : new int[]{R.id.menu_main_tv, R.id.menu_main_favorite, R.id.menu_main_popular_people,
                R.id.menu_main_discover}) {
            Ui.drawer(main, screen);
            drawer.openDrawer(GravityCompat.START);
            Ui.settle(main);
            main.onBackPressed();
            Ui.settle(main);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            assertFalse(main.getSupportFragmentManager().findFragmentByTag("movies").isVisible());
            main.onBackPressed();
            Ui.settle(main);
            assertEquals("Movies", main.getSupportActionBar().getTitle());
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("movies").isVisible());
        }
        // Back from Movies with the drawer closed finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineShowsTheErrorAndTryAgainLoadsTheList() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The device is offline before start, so the first list never loads: the try-again button
        // shows and the Movies list view is absent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Ui.startMain();
        Ui.settle(main);
        View tryAgain = Ui.find(main, R.id.btn_internet_try_again);
        assertNotNull(tryAgain);
        assertEquals(null, Ui.find(main, R.id.main_frag_recycler_view));

        // Once back online, one click on try again must bring the list in and remove the button.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        tryAgain.performClick();
        Ui.list(main, R.id.main_frag_recycler_view);
        assertEquals(null, Ui.find(main, R.id.btn_internet_try_again));
    }
}
