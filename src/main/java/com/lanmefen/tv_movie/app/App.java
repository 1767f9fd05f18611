/*
 * When the process starts, sets up crash reporting and the database controller. On every launch
 * except the first, it then applies the saved image quality to API.
 */
package com.lanmefen.tv_movie.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.lanmefen.tv_movie.database.Controller;

import io.fabric.sdk.android.Fabric;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());
        Controller.init(getApplicationContext());

        // The first launch sets isFirstRun to false and skips the quality setters, so API keeps
        // its built-in sizes; later launches read the preference.
        SharedPreferences sharedPreferences = getSharedPreferences("GenresSharedPreferences", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("isFirstRun", true)){
            sharedPreferences.edit().putBoolean("isFirstRun", false).apply();
            Log.e("App", "isFirstRun don't update = "+sharedPreferences.getBoolean("isFirstRun", true));
        } else {
            API.setBackdropQuality(getApplicationContext());
            API.setPosterQuality(getApplicationContext());
            Log.e("App", "isFirstRun update = "+sharedPreferences.getBoolean("isFirstRun", true));
        }
    }
}
