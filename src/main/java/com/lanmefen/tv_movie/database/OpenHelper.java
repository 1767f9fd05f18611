/*
 * Creates and versions the SQLite file data.db that Controller reads and writes. onCreate builds
 * the movies, tv, credit, movies_genre and tv_genre tables. onUpgrade drops all five tables and
 * calls onCreate, so any version bump empties every table. Creating the tables also clears
 * GenresSharedPreferences, so the failure flags set by the genre inserts start over with the fresh
 * tables.
 */
package com.lanmefen.tv_movie.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class OpenHelper extends SQLiteOpenHelper {

    /**
     * Kept only so onCreate can reach shared preferences.
     */
    private Context context;

    OpenHelper(Context someContext) {
        // Raising 25 makes installed databases with an older version run onUpgrade, which discards
        // all saved data.
        super(someContext, "data.db", null, 25);
        this.context = someContext;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS movies (movie_id INTEGER UNIQUE,sorta_id INTEGER PRIMARY KEY AUTOINCREMENT,backdrop_path TEXT,overview TEXT,poster_path TEXT,title TEXT,release_date TEXT,vote_average TEXT,original_title TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS tv (first_air_date TEXT,tv_id INTEGER UNIQUE,sorta_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,vote_average TEXT,poster_path TEXT,backdrop_path TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS credit (name TEXT,credit_id INTEGER UNIQUE,sorta_id INTEGER PRIMARY KEY AUTOINCREMENT,profile_path TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS movies_genre (id INTEGER PRIMARY KEY ,name TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tv_genre (id INTEGER PRIMARY KEY ,name TEXT)");
        SharedPreferences sharedPrefs = context.getSharedPreferences("GenresSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // commit writes synchronously, so the preferences are empty before onCreate returns.
        editor.clear().commit();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS movies");

        db.execSQL("DROP TABLE IF EXISTS tv");
        db.execSQL("DROP TABLE IF EXISTS movies_genre");
        db.execSQL("DROP TABLE IF EXISTS tv_genre");
        db.execSQL("DROP TABLE IF EXISTS credit");

        onCreate(db);
    }
}
