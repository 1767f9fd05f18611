/*
 * Stores favourite movies, TV shows and credits, plus the movie and TV genre lists, in the SQLite
 * tables OpenHelper creates, and reads them back as model objects. One instance is kept in a
 * static field after init(Context) runs, and callers reach it there. Each method opens the
 * database, runs one insert, delete or query, and closes it again, so no connection or cursor
 * outlives a call. Lists come back ordered by the auto-incremented sorta_id, which is insertion
 * order. The genre name lists are the exception and come back sorted by name.
 */
package com.lanmefen.tv_movie.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.models.Genre;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.models.TV;

import java.util.ArrayList;
import java.util.List;

public class Controller {

    /**
     * Null until init is called; calling a method through it before then throws a
     * NullPointerException.
     */
    public static Controller instance;

    private OpenHelper dbHelper;


    private Controller(Context context) {

        dbHelper = new OpenHelper(context);
    }

    /**
     * Only the first call builds the helper; later calls, even with another Context, keep the
     * existing instance.
     */
    public static void init(Context context) {
        if (null == instance) {
            instance = new Controller(context);


        }
    }

    /**
     * Writes one TV genre row keyed by its id. The Context is used only to reach the shared
     * preferences when the insert fails.
     */
    public void  insertTvGenre(Genre genre, Context context) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", genre.getId());
        values.put("name",genre.getName());
        long rowId = db.insert("tv_genre", null, values);

        db.close();
        Log.e("aaa","genre tv name "+genre.getName());
        Log.e("aaa","insert tv id "+  String.valueOf(rowId));
        // insert returns -1 on failure instead of throwing, for example when the id already exists
        // as a primary key in tv_genre. That case sets isTvGenresNotDownloaded to true in
        // GenresSharedPreferences, which OpenHelper.onCreate clears.
        if(rowId == -1 ){
            Log.e("aaa","its called tv");
            SharedPreferences sharedPrefs = context.getSharedPreferences("GenresSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("isTvGenresNotDownloaded", true);
            editor.apply();
        }

    }

    public List<TV> getAllTvShows() {

        List<TV> tvList = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Ordering by sorta_id returns shows in the order they were saved. Rows inserted first,
        // second and third come back in that order even if their tv_id values are 900, 5 and 40.
        Cursor cursor = db.query("tv", null, null, null, null, null, "sorta_id");

        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                TV tv = new TV();
                tv.setFirstAirDate(cursor.getString(cursor.getColumnIndex("first_air_date")));
                tv.setId(cursor.getInt(cursor.getColumnIndex("tv_id")));
                tv.setName(cursor.getString(cursor.getColumnIndex("name")));
                tv.setPosterPath(cursor.getString(cursor.getColumnIndex("poster_path")));
                tv.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
                // vote_average is a TEXT column, so SQLite holds the number as text and getDouble
                // converts it back.
                tv.setVoteAverage(cursor.getDouble(cursor.getColumnIndex("vote_average")));


                tvList.add(tv);
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();
        return tvList;
    }

    public List<String> getMovieGenreNames() {

        List<String> genreList = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Sorted alphabetically by name, not by genre id.
        Cursor cursor = db.query("movies_genre", null, null, null, null, null, "name");

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                genreList.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();
        return genreList;
    }

    public List<String> getTvGenreNames() {

        List<String> genreList = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("tv_genre", null, null, null, null, null, "name");

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                genreList.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();

        return genreList;
    }


    public boolean isTvSaved(int id) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("tv", null, "tv_id =?", new String[]{String.valueOf(id)}, null, null, null);
        // moveToFirst is true only when at least one row matched, so it serves as the existence
        // check.
        boolean isExist = cursor.moveToFirst();
        cursor.close();
        db.close();

        return isExist;
    }

    /**
     * movie_id is UNIQUE in movies, so inserting an id that is already saved adds nothing and
     * leaves the stored row unchanged.
     */
    public void insertMovie(Movie movie) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("movie_id", movie.getId());
        values.put("backdrop_path", movie.getBackdropPath());
        values.put("overview", movie.getOverview());
        values.put("poster_path", movie.getPosterPath());
        values.put("title", movie.getTitle());
        values.put("release_date", movie.getReleaseDate());
        values.put("vote_average", movie.getVoteAverage());
        values.put("original_title", movie.getOriginalTitle());

        db.insert("movies", null, values);
        db.close();
    }

    /**
     * Looks up by credit_id, the column insertCredit fills from the credit's position.
     */
    public boolean isCreditSaved(int id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("credit", null, "credit_id =?", new String[]{String.valueOf(id)}, null, null, null);
        boolean isExist = cursor.moveToFirst();
        cursor.close();
        db.close();

        return isExist;
    }

    public boolean isMovieSaved(int id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("movies", null, "movie_id =?", new String[]{String.valueOf(id)}, null, null, null);
        boolean isExist = cursor.moveToFirst();
        cursor.close();
        db.close();

        return isExist;
    }

    public List<Movie> getAllFavoriteMovies() {
        Log.e("AAA", " getAllFavoriteMovies");
        List<Movie> movieList = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("movies", null, null, null, null, null, "sorta_id");

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                Movie movie = new Movie();
                movie.setId(cursor.getInt(cursor.getColumnIndex("movie_id")));
                movie.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
                movie.setOverview(cursor.getString(cursor.getColumnIndex("overview")));
                movie.setPosterPath(cursor.getString(cursor.getColumnIndex("poster_path")));
                movie.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                movie.setReleaseDate(cursor.getString(cursor.getColumnIndex("release_date")));
                movie.setVoteAverage(cursor.getDouble(cursor.getColumnIndex("vote_average")));
                movie.setOriginalTitle(cursor.getString(cursor.getColumnIndex("original_title")));
                movieList.add(movie);
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();
        return movieList;
    }

    /**
     * tv_id is UNIQUE, so inserting an id that is already saved adds no row and keeps the
     * original.
     */
    public void insertTv(TV tv) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("first_air_date", tv.getFirstAirDate());
        values.put("tv_id", tv.getId());
        values.put("name", tv.getName());
        values.put("poster_path", tv.getPosterPath());

        values.put("backdrop_path", tv.getBackdropPath());
        values.put("vote_average", tv.getVoteAverage());

        db.insert("tv", null, values);
        db.close();
    }

    /**
     * Removes the row whose tv_id matches; an id that is not saved deletes nothing and raises no
     * error.
     */
    public void deleteTv(int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("tv", "tv_id =?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * The credit's id goes into the name column and its position into credit_id. getAllCredits
     * reads them back through the same pairing, and deleteCredit and isCreditSaved key on the
     * position.
     */
    public void insertCredit(Credit credit) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("name", credit.getId());
        values.put("credit_id", credit.getPosition());
        values.put("profile_path", credit.getProfilePath());

        db.insert("credit", null, values);
        db.close();
    }

    /**
     * Same as insertTvGenre but for movies_genre; a failed insert sets isMoviesGenresNotDownloaded
     * instead.
     */
    public void insertMovieGenre(Genre genre, Context context) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("id", genre.getId());
        values.put("name",genre.getName());
        long rowId = db.insert("movies_genre", null, values);

        db.close();
        Log.e("aaa","genre name "+genre.getName());
        Log.e("aaa","insert movie id "+  String.valueOf(rowId));
        if(rowId == -1 ){
            Log.e("aaa","its called movie");


            SharedPreferences sharedPrefs = context.getSharedPreferences("GenresSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("isMoviesGenresNotDownloaded", true);
            editor.apply();
        }

    }

    /**
     * The row is removed, but because sorta_id is AUTOINCREMENT its number is never reused, so
     * later saves still sort after older ones.
     */
    public void deleteMovie(int id) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("movies", "movie_id =?", new String[]{String.valueOf(id)});
        db.close();
    }




    /**
     * Resolves a TV genre name to its stored id; if several rows share the name, the first row the
     * query returns wins.
     */
    public int getTvGenreId(String name) {

        // Fallback genre id when the name is not stored
        int genre_id = 18;

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.query("tv_genre", null, "name =?", new String[]{name}, null, null, null);

        if (cursor.moveToFirst()) {
            genre_id = cursor.getInt(cursor.getColumnIndex("id"));
        }

        cursor.close();

        db.close();

        return genre_id;

    }

    /**
     * Returns saved credits in the order they were inserted, via sorta_id; an empty table gives an
     * empty list, never null.
     */
    public List<Credit> getAllCredits() {

        List<Credit> creditList = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("credit", null, null, null, null, null, "sorta_id");

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {

                Credit credit = new Credit();

                credit.setPosition(cursor.getInt(cursor.getColumnIndex("credit_id")));
                credit.setId(cursor.getString(cursor.getColumnIndex("name")));
                credit.setProfilePath(cursor.getString(cursor.getColumnIndex("profile_path")));


                creditList.add(credit);
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();

        return creditList;
    }

    /**
     * Deletes by credit_id, which holds the position value insertCredit stored.
     */
    public void deleteCredit(int id) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("credit", "credit_id =?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Movie counterpart of getTvGenreId. The name must match exactly, since = compares TEXT
     * case-sensitively by default, so "drama" does not find "Drama".
     */
    public int getMovieGenreId(String name) {

        // Fallback genre id when the name is not stored
        int genre_id = 18;

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.query("movies_genre", null, "name =?", new String[]{name}, null, null, null);

        if (cursor.moveToFirst()) {
            genre_id = cursor.getInt(cursor.getColumnIndex("id"));
        }

        cursor.close();
        db.close();

        return genre_id;

    }

}
