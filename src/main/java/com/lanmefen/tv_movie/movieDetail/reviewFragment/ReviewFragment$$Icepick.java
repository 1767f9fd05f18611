/*
 * Saves and restores ReviewFragment's @State fields in a Bundle, one entry per field, keyed by the
 * field name under the prefix given to H. restore() returns at once for a null bundle and
 * otherwise overwrites each listed field.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ReviewFragment$$Icepick<T extends ReviewFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The prefix keeps these keys apart from other entries in the same bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.movieDetail.reviewFragment.ReviewFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.reviewArrayList = H.getParcelableArrayList(state, "reviewArrayList");
    target.isFirstFetch = H.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = H.getBoolean(state, "isDataLoaded");
    target.isErrorFound = H.getBoolean(state, "isErrorFound");
    target.recyclerViewState = H.getParcelable(state, "recyclerViewState");
    // pageNumber is a short, so it goes through getShort and putShort; changing its type means
    // changing both calls.
    target.pageNumber = H.getShort(state, "pageNumber");
    target.movieId = H.getInt(state, "movieId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent injector's entries are saved before this class's own, mirroring restore(), which
    // reads them after.
    super.save(target, state);
    H.putParcelableArrayList(state, "reviewArrayList", target.reviewArrayList);
    H.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    H.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    H.putBoolean(state, "isErrorFound", target.isErrorFound);
    H.putParcelable(state, "recyclerViewState", target.recyclerViewState);
    H.putShort(state, "pageNumber", target.pageNumber);
    H.putInt(state, "movieId", target.movieId);
  }
}
