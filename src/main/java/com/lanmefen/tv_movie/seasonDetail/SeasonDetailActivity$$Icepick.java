/*
 * Saves and restores the activity's season and backdropPath fields through a Bundle, under the
 * keys "season" and "backdropPath". When the bundle is null, restore returns early and leaves both
 * fields untouched, so the activity fills them from its intent instead.
 */
package com.lanmefen.tv_movie.seasonDetail;

import android.os.Bundle;

import com.lanmefen.tv_movie.models.Season;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class SeasonDetailActivity$$Icepick<T extends SeasonDetailActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.seasonDetail.SeasonDetailActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.season = H.getParcelable(state, "season");
    target.backdropPath = H.getString(state, "backdropPath");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Superclass state is written first here and read last in restore, so the two methods mirror
    // each other.
    super.save(target, state);
    H.putParcelable(state, "season", target.season);
    H.putString(state, "backdropPath", target.backdropPath);
  }
}
