/*
 * Writes the activity's four @State fields into a Bundle and reads them back, each under a key the
 * helper builds from this class's name and the field name. Save calls the parent injector before
 * writing these fields, and restore calls it after reading them.
 */
package com.lanmefen.tv_movie.personDetail;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PersonDetailActivity$$Icepick<T extends PersonDetailActivity>
   extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H =
     new Injector.Helper("com.lanmefen.tv_movie.personDetail.PersonDetailActivity$$Icepick.",
         BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // No bundle means a fresh start, so the fields keep their initial values.
    if (state == null) {
      return;
    }
    target.isFavorite = H.getBoolean(state, "isFavorite");
    target.currentItemPosition = H.getInt(state, "currentItemPosition");
    target.person = H.getParcelable(state, "person");
    target.mBackDropPath = H.getString(state, "mBackDropPath");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isFavorite", target.isFavorite);
    H.putInt(state, "currentItemPosition", target.currentItemPosition);
    H.putParcelable(state, "person", target.person);
    H.putString(state, "mBackDropPath", target.mBackDropPath);
  }
}
