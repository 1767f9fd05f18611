/*
 * Checks, under Robolectric, how App.onCreate sets the static poster and backdrop prefixes in API
 * from the stored image quality and the isFirstRun flag in the genres preferences. Each test
 * writes preferences with commit, so the values are on disk before it calls onCreate again to
 * replay a start. Because API's fields are static and outlive a single test, an @After step writes
 * the two built-in prefixes back after every test.
 */
package com.lanmefen.tv_movie.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The prefixes the tests expect API to hold before any quality is applied; restoreBuiltInUrls
     * writes these same values back.
     */
    private static final String BUILT_IN_POSTER = "https://image.tmdb.org/t/p/w342";
    private static final String BUILT_IN_BACKDROP = "https://image.tmdb.org/t/p/w780";

    private final App app = (App) RuntimeEnvironment.getApplication();
    private final SharedPreferences genres = app.getSharedPreferences("GenresSharedPreferences", Context.MODE_PRIVATE);

    @After
    public void restoreBuiltInUrls() {
        API.posterUrl = BUILT_IN_POSTER;
        API.backdropUrl = BUILT_IN_BACKDROP;
    }

    /**
     * Stores the quality in the default preferences with commit rather than apply, so the value is
     * written synchronously before the next onCreate.
     */
    private void storeQuality(String quality) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("pref_key_image_quality", quality).commit();
    }

    @Test
    public void firstStartKeepsTheBuiltInUrls() {
        // Removing isFirstRun makes the next onCreate a first start: the built-in prefixes must
        // survive even with quality "0" stored, and the flag must be false afterwards.
        genres.edit().remove("isFirstRun").commit();
        storeQuality("0");

        app.onCreate();

        assertEquals(BUILT_IN_POSTER, API.posterUrl);
        assertEquals(BUILT_IN_BACKDROP, API.backdropUrl);
        assertFalse(genres.getBoolean("isFirstRun", true));
    }

    @Test
    public void laterStartAppliesTheStoredQuality() {
        // The application's own start under test was the first; this one is a later start.
        storeQuality("0");
        // With quality "0" the expected prefixes are w154 for posters and w300 for backdrops, both
        // smaller than the built-in w342 and w780.
        app.onCreate();
        assertEquals("https://image.tmdb.org/t/p/w154", API.posterUrl);
        assertEquals("https://image.tmdb.org/t/p/w300", API.backdropUrl);

        // Quality "2" moves both up, to w780 and w1280, showing that a second onCreate in the same
        // process replaces the prefixes the first one set.
        storeQuality("2");
        app.onCreate();
        assertEquals("https://image.tmdb.org/t/p/w780", API.posterUrl);
        assertEquals("https://image.tmdb.org/t/p/w1280", API.backdropUrl);
    }
}
