/*
 * Copies the season fragment's @State fields into a Bundle and back, one key per field, and the
 * helper adds the class-name prefix to each key. The key strings tie save to restore, so changing
 * a key on one side loses that value on the next restore.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TvSeasonFragment$$Icepick<T extends TvSeasonFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.lanmefen.tv_movie.tvDetail.tvSeasonFragment.TvSeasonFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved bundle the fields keep their current values, including the initial true of
    // isFirstFetch, so a fragment created for the first time will fetch.
    if (state == null) return;
    target.seasonArrayList = helper.getParcelableArrayList(state, "seasonArrayList");
    target.tvId = helper.getInt(state, "tvId");
    target.tvName = helper.getString(state, "tvName");
    target.backdropPath = helper.getString(state, "backdropPath");
    target.isFirstFetch = helper.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = helper.getBoolean(state, "isDataLoaded");
    target.isErrorFound = helper.getBoolean(state, "isErrorFound");
    target.recyclerViewState = helper.getParcelable(state, "recyclerViewState");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Superclass state is saved first here and restored last in restore, so it is handled around
    // this class's own fields.
    super.save(target, state);
    helper.putParcelableArrayList(state, "seasonArrayList", target.seasonArrayList);
    helper.putInt(state, "tvId", target.tvId);
    helper.putString(state, "tvName", target.tvName);
    helper.putString(state, "backdropPath", target.backdropPath);
    helper.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    helper.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    helper.putBoolean(state, "isErrorFound", target.isErrorFound);
    helper.putParcelable(state, "recyclerViewState", target.recyclerViewState);
  }
}
