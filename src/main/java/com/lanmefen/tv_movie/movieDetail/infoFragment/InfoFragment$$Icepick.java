/*
 * Copies InfoFragment's saved fields into and out of a Bundle, using keys equal to the field
 * names. save writes seventeen fields after the superclass's own entries, and restore reads the
 * same keys back into the target. Strings, doubles, ints, booleans and the three Parcelable lists
 * each go through the helper's matching typed method. Both methods must use the same key and type
 * for each field.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InfoFragment$$Icepick<T extends InfoFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The class-name string and the empty BUNDLERS map are passed to the helper. No entry is ever
   * added to the map here, so every field uses the helper's built-in typed methods.
   */
  private static final Injector.Helper helper = new Injector.Helper("com.lanmefen.tv_movie.movieDetail.infoFragment.InfoFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state nothing is read, so each field keeps its initial value: isFirstFetch
    // stays true and genres stays an empty string.
    if (state == null) {
      return;
    }
    target.tagLine = helper.getString(state, "tagLine");
    target.overview = helper.getString(state, "overview");
    target.originalTitle = helper.getString(state, "originalTitle");
    target.status = helper.getString(state, "status");
    target.genres = helper.getString(state, "genres");
    target.backDropPath = helper.getString(state, "backDropPath");
    target.budget = helper.getDouble(state, "budget");
    target.voteAverage = helper.getDouble(state, "voteAverage");
    target.revenue = helper.getInt(state, "revenue");
    target.runtime = helper.getInt(state, "runtime");
    target.id = helper.getInt(state, "id");
    // Lists come back as the ArrayList snapshots; InfoFragment copies them into its working lists
    // in onActivityCreated.
    target.similarArrayList = helper.getParcelableArrayList(state, "similarArrayList");
    target.mayLikeArrayList = helper.getParcelableArrayList(state, "mayLikeArrayList");
    target.trailerArrayList = helper.getParcelableArrayList(state, "trailerArrayList");
    target.isFirstFetch = helper.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = helper.getBoolean(state, "isDataLoaded");
    target.isErrorFound = helper.getBoolean(state, "isErrorFound");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass's entries are written first here and restored last in restore.
    super.save(target, state);
    helper.putString(state, "tagLine", target .tagLine);
    helper.putString(state, "overview", target .overview);
    helper.putString(state, "originalTitle", target .originalTitle);
    helper.putString(state, "status", target .status);
    helper.putString(state, "genres", target .genres);
    helper.putString(state, "backDropPath", target .backDropPath);
    helper.putDouble(state, "budget", target .budget);
    helper.putDouble(state, "voteAverage", target .voteAverage);
    helper.putInt(state, "revenue", target .revenue);
    helper.putInt(state, "runtime", target .runtime);
    helper.putInt(state, "id", target .id);
    helper.putParcelableArrayList(state, "similarArrayList", target .similarArrayList);
    helper.putParcelableArrayList(state, "mayLikeArrayList", target .mayLikeArrayList);
    helper.putParcelableArrayList(state, "trailerArrayList", target .trailerArrayList);
    helper.putBoolean(state, "isFirstFetch", target .isFirstFetch);
    helper.putBoolean(state, "isDataLoaded", target .isDataLoaded);
    helper.putBoolean(state, "isErrorFound", target .isErrorFound);
  }
}
