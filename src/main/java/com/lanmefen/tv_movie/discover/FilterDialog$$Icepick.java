/*
 * Saves and restores FilterDialog's filterOption under one key, so edits made in the dialog
 * survive its recreation.
 */
package com.lanmefen.tv_movie.discover;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FilterDialog$$Icepick<T extends FilterDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.discover.FilterDialog$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle, filterOption is left as it is, and onViewCreated builds it from the
    // arguments instead.
    if (state == null) return;
    target.filterOption = H.getParcelable(state, "filterOption");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "filterOption", target.filterOption);
  }
}
