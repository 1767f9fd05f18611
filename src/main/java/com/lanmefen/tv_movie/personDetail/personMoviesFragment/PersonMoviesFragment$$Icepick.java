/*
 * Saves and restores the fragment's @State fields to and from a Bundle, under keys named after
 * each field and prefixed with this class name by the helper. save writes the parent's fields
 * first and then these, and restore reads these first and then the parent's.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PersonMoviesFragment$$Icepick<T extends PersonMoviesFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.personDetail.personMoviesFragment.PersonMoviesFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved Bundle, as on first creation, every field keeps its initializer value, such as
    // isFirstFetch being true.
    if (state == null) {
      return;
    }
    target.isFirstFetch = H.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = H.getBoolean(state, "isDataLoaded");
    target.isErrorFound = H.getBoolean(state, "isErrorFound");
    target.personId = H.getInt(state, "personId");
    target.movieArrayList = H.getParcelableArrayList(state, "movieArrayList");
    target.recyclerViewState = H.getParcelable(state, "recyclerViewState");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    H.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    H.putBoolean(state, "isErrorFound", target.isErrorFound);
    H.putInt(state, "personId", target.personId);
    H.putParcelableArrayList(state, "movieArrayList", target.movieArrayList);
    H.putParcelable(state, "recyclerViewState", target.recyclerViewState);
  }
}
