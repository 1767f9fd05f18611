/*
 * Robolectric tests of GenresDownloader, added to an activity the way MainActivity adds it. When
 * the service is reachable, both genre tables fill and both not-downloaded flags in
 * GenresSharedPreferences read false. When nothing listens on the service port, both flags stay
 * true and no movie genres are stored.
 */
package com.lanmefen.tv_movie;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.lanmefen.tv_movie.database.Controller;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class GenresDownloaderTest {
    /**
     * A true value means the list is still to be fetched; the tests expect false after a download
     * and true after a failed one.
     */
    private static final String MOVIES = "isMoviesGenresNotDownloaded";
    private static final String TV = "isTvGenresNotDownloaded";
    private SharedPreferences flags;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Cleared before init so that no Controller left by an earlier test is in place when init
        // runs.
        Controller.instance = null;
        Controller.init(app);
        flags = app.getSharedPreferences("GenresSharedPreferences", Context.MODE_PRIVATE);
        // Creating the database clears the flags (OpenHelper.onCreate); done first, as on a later start.
        assertTrue(Controller.instance.getMovieGenreNames().isEmpty());
    }

    @After
    public void pointAtTheStandIn() throws Exception {
        StandIn.start();
    }

    /** Adds the downloader as MainActivity does and waits until both answers have set their flags. */
    private void download() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(GenresDownloader.newInstance(), "genre").commitNow();
        // Polls at most 200 times with 50 ms sleeps, about 10 seconds in all, idling the main
        // looper each round so posted callbacks run. It returns without error even if a flag never
        // appears, leaving the assertions to fail.
        for (int i = 0; i < 200 && !(flags.contains(MOVIES) && flags.contains(TV)); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void bothGenreListsAreStoredAndTheirFlagsCleared() throws Exception {
        StandIn.start();
        download();
        assertEquals(19, Controller.instance.getMovieGenreNames().size());
        assertTrue(Controller.instance.getMovieGenreNames().contains("Science Fiction"));
        assertEquals(16, Controller.instance.getTvGenreNames().size());
        assertTrue(Controller.instance.getTvGenreNames().contains("Sci-Fi & Fantasy"));
        // The default of true makes these assertions pass only if false was actually stored.
        assertFalse(flags.getBoolean(MOVIES, true));
        assertFalse(flags.getBoolean(TV, true));
    }

    @Test
    public void unreachableServiceLeavesBothFlagsSet() throws Exception {
        // Port 0 binds any free port; the socket closes at the end of the try block, so
        // connections to that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("tmdb.standin.port", String.valueOf(closed.getLocalPort()));
        }
        download();
        // The default of false makes these assertions pass only if true was stored.
        assertTrue(flags.getBoolean(MOVIES, false));
        assertTrue(flags.getBoolean(TV, false));
        assertTrue(Controller.instance.getMovieGenreNames().isEmpty());
    }
}
