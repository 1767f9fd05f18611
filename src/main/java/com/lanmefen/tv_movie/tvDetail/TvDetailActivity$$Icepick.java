/*
 * Saves four TvDetailActivity fields into a Bundle and restores them from it. The helper builds
 * each key from this class's qualified name plus the field name. save writes after the superclass,
 * while restore reads first and then delegates up. A null Bundle makes restore return at once,
 * leaving the fields with their current values.
 */
package com.lanmefen.tv_movie.tvDetail;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TvDetailActivity$$Icepick<T extends TvDetailActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.tvDetail.TvDetailActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The key strings here must match those used in save; a mismatched key is read back as the
    // type's default instead of the saved value.
    target.isFavorite = H.getBoolean(state, "isFavorite");
    target.tv = H.getParcelable(state, "tv");
    target.currentItemPosition = H.getInt(state, "currentItemPosition");
    target.mBackDropPath = H.getString(state, "mBackDropPath");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isFavorite", target.isFavorite);
    H.putParcelable(state, "tv", target.tv);
    H.putInt(state, "currentItemPosition", target.currentItemPosition);
    H.putString(state, "mBackDropPath", target.mBackDropPath);
  }
}
