/*
 * Copies TvListFragment's state fields to and from a Bundle when Icepick saves and restores the
 * fragment. The keys are the field names under the prefix passed to the helper, so save and
 * restore must use the same names.
 */
package com.lanmefen.tv_movie.tvList;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TvListFragment$$Icepick<T extends TvListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.tvList.TvListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on first creation, leaves every field at its declared default.
    if (state == null) {
      return;
    }
    target.tvArrayList = H.getParcelableArrayList(state, "tvArrayList");
    target.isFirstFetch = H.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = H.getBoolean(state, "isDataLoaded");
    target.isErrorFound = H.getBoolean(state, "isErrorFound");
    target.isDiscover = H.getBoolean(state, "isDiscover");
    target.discoverUrl = H.getString(state, "discoverUrl");
    target.pageNumber = H.getShort(state, "pageNumber");
    // The scroll position is kept as the layout manager's opaque Parcelable.
    target.recyclerViewState = H.getParcelable(state, "recyclerViewState");
    // This class's own fields are restored before the superclass's, the reverse of the order used
    // in save().
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "tvArrayList", target.tvArrayList);
    H.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    H.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    H.putBoolean(state, "isErrorFound", target.isErrorFound);
    H.putBoolean(state, "isDiscover", target.isDiscover);
    H.putString(state, "discoverUrl", target.discoverUrl);
    H.putShort(state, "pageNumber", target.pageNumber);
    H.putParcelable(state, "recyclerViewState", target.recyclerViewState);
  }
}
