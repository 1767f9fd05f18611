/*
 * Saves and restores TvListFragmentContainer's selected tab position in a Bundle under a key named
 * after the field; a null bundle leaves the position at 0.
 */
package com.lanmefen.tv_movie.tvList;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TvListFragmentContainer$$Icepick<T extends TvListFragmentContainer> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.tvList.TvListFragmentContainer$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // This class's own field is restored before the superclass's, the reverse of the order used in
    // save().
    target.currentItemPosition = H.getInt(state, "currentItemPosition");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "currentItemPosition", target.currentItemPosition);
  }
}
