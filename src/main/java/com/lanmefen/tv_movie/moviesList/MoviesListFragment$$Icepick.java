/*
 * Copies the list fragment's saved fields into a Bundle and back, using key names equal to the
 * field names. save writes the parent's entries first and then these eight fields. restore reads
 * these fields first and then lets the parent restore its own. Both methods go through one helper
 * built with this class's name prefix and the bundler map, so they must keep the same key names.
 */
package com.lanmefen.tv_movie.moviesList;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * ****************************
 * ******* GENERATED CODE *****
 * ****************************
 */
public class MoviesListFragment$$Icepick<T extends MoviesListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.moviesList.MoviesListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the fragment keeps its field initializers, such as
    // pageNumber 1 and isFirstFetch true.
    if (state == null) {
      return;
    }
    target.moviesArrayList = H.getParcelableArrayList(state, "moviesArrayList");
    target.isFirstFetch = H.getBoolean(state, "isFirstFetch");
    target.recyclerViewState = H.getParcelable(state, "recyclerViewState");
    target.pageNumber = H.getShort(state, "pageNumber");
    target.isDataLoaded = H.getBoolean(state, "isDataLoaded");
    target.isErrorFound = H.getBoolean(state, "isErrorFound");
    target.isDiscover = H.getBoolean(state, "isDiscover");
    target.discoverUrl = H.getString(state, "discoverUrl");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "moviesArrayList", target.moviesArrayList);
    H.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    H.putParcelable(state, "recyclerViewState", target.recyclerViewState);
    H.putShort(state, "pageNumber", target.pageNumber);
    H.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    H.putBoolean(state, "isErrorFound", target.isErrorFound);
    H.putBoolean(state, "isDiscover", target.isDiscover);
    H.putString(state, "discoverUrl", target.discoverUrl);
  }
}
