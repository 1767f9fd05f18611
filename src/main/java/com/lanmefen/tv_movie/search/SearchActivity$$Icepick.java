/*
 * Saves and restores SearchActivity's currentItemPosition in a Bundle, under a key made from the
 * helper's prefix plus the field name. Both methods chain to the parent injector for any other
 * state. restore does nothing when there is no saved Bundle, so a fresh start keeps the field's
 * default of 0.
 */
package com.lanmefen.tv_movie.search;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchActivity$$Icepick<T extends SearchActivity> extends Injector.Object<T> {

  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.search.SearchActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.currentItemPosition = H.getInt(state, "currentItemPosition");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "currentItemPosition", target.currentItemPosition);
  }
}
