/*
 * Saves and restores the container's selected tab index under the key currentItemPosition. It is
 * written after the parent's entries on save and read before them on restore.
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
public class MoviesListFragmentContainer$$Icepick<T extends MoviesListFragmentContainer> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.moviesList.MoviesListFragmentContainer$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state the index keeps its default of 0, the first tab.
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
