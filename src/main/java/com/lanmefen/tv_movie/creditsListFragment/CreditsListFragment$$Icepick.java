/*
 * Copies the fragment's @State fields into a Bundle on save and back onto the fragment on restore.
 * Each field is stored under its own name as the key, through H, which is built with this class's
 * name as key prefix and the shared BUNDLERS map.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CreditsListFragment$$Icepick<T extends CreditsListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmefen.tv_movie.creditsListFragment.CreditsListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their initial values, such as
    // pageNumber 1 and isFirstFetch true.
    if (state == null) {
      return;
    }
    target.isFirstFetch = H.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = H.getBoolean(state, "isDataLoaded");
    target.isErrorFound = H.getBoolean(state, "isErrorFound");
    target.recyclerViewState = H.getParcelable(state, "recyclerViewState");
    target.creditArrayList = H.getParcelableArrayList(state, "creditArrayList");
    target.creditType = H.getInt(state, "creditType");
    target.pageNumber = H.getShort(state, "pageNumber");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's fields are written first here and restored last in restore.
    super.save(target, state);
    H.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    H.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    H.putBoolean(state, "isErrorFound", target.isErrorFound);
    H.putParcelable(state, "recyclerViewState", target.recyclerViewState);
    H.putParcelableArrayList(state, "creditArrayList", target.creditArrayList);
    H.putInt(state, "creditType", target.creditType);
    H.putShort(state, "pageNumber", target.pageNumber);
  }
}
