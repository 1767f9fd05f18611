/*
 * Saves and restores the fragment's state: the three load flags, tvId, seasonNumber, the scroll
 * state and the episode list, each under a key equal to its field name. A null bundle leaves every
 * field as it is. Saving tvId and seasonNumber lets a fragment recreated through its no-argument
 * constructor still build its request.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class SeasonEpisodesFragment$$Icepick<T extends SeasonEpisodesFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment.SeasonEpisodesFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.isFirstFetch = H.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = H.getBoolean(state, "isDataLoaded");
    target.isErrorFound = H.getBoolean(state, "isErrorFound");
    target.tvId = H.getInt(state, "tvId");
    target.seasonNumber = H.getInt(state, "seasonNumber");
    target.recyclerViewState = H.getParcelable(state, "recyclerViewState");
    target.episodeArrayList = H.getParcelableArrayList(state, "episodeArrayList");
    super.restore(target, state);
  }

  // Each key written here must be read back under the same name in restore, or that value is lost
  // after recreation.
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    H.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    H.putBoolean(state, "isErrorFound", target.isErrorFound);
    H.putInt(state, "tvId", target.tvId);
    H.putInt(state, "seasonNumber", target.seasonNumber);
    H.putParcelable(state, "recyclerViewState", target.recyclerViewState);
    H.putParcelableArrayList(state, "episodeArrayList", target.episodeArrayList);
  }
}
