/*
 * Copies DiscoverFragment's @State fields into a Bundle and back. save writes both filter options,
 * the selected tab, both discover URLs and the dismissed-dialog flag, and restore reads the same
 * six keys back into the fragment. Each key must use the same name and type in both methods, or
 * the value is not found on restore.
 */
package com.lanmefen.tv_movie.discover;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DiscoverFragment$$Icepick<T extends DiscoverFragment> extends Injector.Object<T> {
  /**
   * Nothing here adds an entry to this map, so every value goes through the helper's own
   * Parcelable, int, String and boolean calls.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.discover.DiscoverFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle, as on a first launch, leaves every field at its current value, including
    // isFilterDismissed at false.
    if (state == null) return;
    target.moviesFilterOption = H.getParcelable(state, "moviesFilterOption");
    target.tvFilterOption = H.getParcelable(state, "tvFilterOption");
    target.currentItemPosition = H.getInt(state, "currentItemPosition");
    target.moviesUrl = H.getString(state, "moviesUrl");
    target.tvUrl = H.getString(state, "tvUrl");
    target.isFilterDismissed = H.getBoolean(state, "isFilterDismissed");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "moviesFilterOption", target.moviesFilterOption);
    H.putParcelable(state, "tvFilterOption", target.tvFilterOption);
    H.putInt(state, "currentItemPosition", target.currentItemPosition);
    H.putString(state, "moviesUrl", target.moviesUrl);
    H.putString(state, "tvUrl", target.tvUrl);
    H.putBoolean(state, "isFilterDismissed", target.isFilterDismissed);
  }
}
