/*
 * Copies the fragment's @State fields into a Bundle and back, each under its own field name as
 * key, with the helper adding its fixed prefix. save runs the superclass step first and restore
 * runs it last. A null bundle leaves every field as it is, which for a new fragment means the
 * declared defaults, such as isFirstFetch being true.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import android.os.Bundle;

import com.lanmefen.tv_movie.models.TV;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TvInfoFragment$$Icepick<T extends TvInfoFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper = new Injector.Helper("com.lanmefen.tv_movie.tvDetail.tvInfoFragment.TvInfoFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // The keys read here must match the keys written in save, field by field.
    target.recommendationArrayList = helper.<TV>getParcelableArrayList(state, "recommendationArrayList");
    target.similarArrayList = helper.<TV>getParcelableArrayList(state, "similarArrayList");
    target.tv = helper.<TV>getParcelable(state, "tv");
    target.tvId = helper.getInt(state, "tvId");
    target.isFirstFetch = helper.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = helper.getBoolean(state, "isDataLoaded");
    target.isErrorFound = helper.getBoolean(state, "isErrorFound");
    super.restore(target, state);
  }

  /**
   * Runs from the fragment's onSaveInstanceState after the two working lists have been copied into
   * the ArrayList fields.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putParcelableArrayList(state, "recommendationArrayList", target.recommendationArrayList);
    helper.putParcelableArrayList(state, "similarArrayList", target.similarArrayList);
    helper.putParcelable(state, "tv", target.tv);
    helper.putInt(state, "tvId", target.tvId);
    helper.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    helper.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    helper.putBoolean(state, "isErrorFound", target.isErrorFound);
  }
}
