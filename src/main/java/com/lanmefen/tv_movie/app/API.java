/*
 * Holds the image base URLs as mutable static strings and reads display settings from the default
 * shared preferences. Both setters map the same image-quality preference ("0", "1" or "2") to a
 * smaller or larger size path. Code that reads posterUrl or backdropUrl later sees whatever the
 * last setter call left there.
 */
package com.lanmefen.tv_movie.app;

import android.content.Context;
import android.preference.PreferenceManager;

public class API {

    /**
     * These starting values match quality "1", so they hold until a setter runs.
     */
    public static String posterUrl = "https://image.tmdb.org/t/p/w342";
    public static String backdropUrl = "https://image.tmdb.org/t/p/w780";

    public static boolean isIncludeAdult(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("pref_key_include_adult", false);
    }

    /**
     * A stored value other than "0", "1" or "2" matches no case, so backdropUrl keeps its previous
     * value.
     */
    public static void setBackdropQuality(Context context) {
        switch (PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_key_image_quality", "1")) {
            case "0":
                backdropUrl = "https://image.tmdb.org/t/p/w300";
                break;
            case "1":
                backdropUrl = "https://image.tmdb.org/t/p/w780";
                break;
            case "2":
                backdropUrl = "https://image.tmdb.org/t/p/w1280";
                break;
        }
    }

    /**
     * Reads the same preference key as setBackdropQuality, so one setting drives both image sizes.
     */
    public static void setPosterQuality(Context context) {
        switch (PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_key_image_quality", "1")) {
            case "0":
                posterUrl = "https://image.tmdb.org/t/p/w154";
                break;
            case "1":
                posterUrl = "https://image.tmdb.org/t/p/w342";
                break;
            case "2":
                posterUrl = "https://image.tmdb.org/t/p/w780";
                break;
        }
    }
}
