/*
 * Saves and restores the TV fragment's @State fields in a Bundle. Each key is the field name after
 * this class's name as a prefix. This class handles the fragment's own fields, and super handles
 * those of its superclasses.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PersonTvFragment$$Icepick<T extends PersonTvFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.personDetail.personTvFragment.PersonTvFragment$$Icepick.", BUNDLERS);
  @Override
  public void restore(T target, Bundle state) {
    // A null bundle, as on a first creation, leaves every field at its current value.
    if (state == null) {
      return;
    }
    target.personId = H.getInt(state, "personId");
    target.isFirstFetch = H.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = H.getBoolean(state, "isDataLoaded");
    target.isErrorFound = H.getBoolean(state, "isErrorFound");
    target.tvArrayList = H.getParcelableArrayList(state, "tvArrayList");
    target.recyclerViewState = H.getParcelable(state, "recyclerViewState");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "personId", target.personId);
    H.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    H.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    H.putBoolean(state, "isErrorFound", target.isErrorFound);
    // The TV items and the layout manager's state travel as Parcelable values inside the bundle.
    H.putParcelableArrayList(state, "tvArrayList", target.tvArrayList);
    H.putParcelable(state, "recyclerViewState", target.recyclerViewState);
  }
}
