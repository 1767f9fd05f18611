/*
 * Saves and restores four fields of MoviesDetailActivity in a Bundle, each under its field name
 * through H. save writes after the superclass's values, and restore reads them before deferring to
 * the superclass. A null Bundle, as on a first launch, leaves the fields untouched.
 */
package com.lanmefen.tv_movie.movieDetail;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MoviesDetailActivity$$Icepick<T extends MoviesDetailActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.movieDetail.MoviesDetailActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // Fields are assigned directly, so the activity's @State fields cannot be private.
    target.isFavorite = H.getBoolean(state, "isFavorite");
    target.movie = H.getParcelable(state, "movie");
    target.currentItemPosition = H.getInt(state, "currentItemPosition");
    target.mBackDropPath = H.getString(state, "mBackDropPath");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isFavorite", target.isFavorite);
    H.putParcelable(state, "movie", target.movie);
    H.putInt(state, "currentItemPosition", target.currentItemPosition);
    H.putString(state, "mBackDropPath", target.mBackDropPath);
  }
}
