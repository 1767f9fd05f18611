/*
 * Saves and restores PersonInfoFragment's eleven @State fields: the person id, the fetch flags and
 * the loaded details, each under a key the helper builds from this class's name. Because the
 * details themselves are saved, a restored fragment with isDataLoaded set can redraw them without
 * a new request.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PersonInfoFragment$$Icepick<T extends PersonInfoFragment>
    extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H =
      new Injector.Helper("com.lanmefen.tv_movie.personDetail.personInfoFragment.PersonInfoFragment$$Icepick.",
          BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // The bundle is null on first creation; the fields then keep their declared defaults, so
    // isFirstFetch stays true.
    if (state == null) {
      return;
    }
    // newInstance is the only place personId is set, so this restore is what gives a recreated
    // fragment its id back.
    target.personId = H.getInt(state, "personId");
    target.isFirstFetch = H.getBoolean(state, "isFirstFetch");
    target.isDataLoaded = H.getBoolean(state, "isDataLoaded");
    target.isErrorFound = H.getBoolean(state, "isErrorFound");
    target.biography = H.getString(state, "biography");
    target.genderNumber = H.getInt(state, "genderNumber");
    target.knownAs = H.getString(state, "knownAs");
    target.birthday = H.getString(state, "birthday");
    target.placeOfBirth = H.getString(state, "placeOfBirth");
    target.homepage = H.getString(state, "homepage");
    target.backdropPath = H.getString(state, "backdropPath");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written first, then these fields; restore reads these fields before the
    // parent.
    super.save(target, state);
    H.putInt(state, "personId", target.personId);
    H.putBoolean(state, "isFirstFetch", target.isFirstFetch);
    H.putBoolean(state, "isDataLoaded", target.isDataLoaded);
    H.putBoolean(state, "isErrorFound", target.isErrorFound);
    H.putString(state, "biography", target.biography);
    H.putInt(state, "genderNumber", target.genderNumber);
    H.putString(state, "knownAs", target.knownAs);
    H.putString(state, "birthday", target.birthday);
    H.putString(state, "placeOfBirth", target.placeOfBirth);
    H.putString(state, "homepage", target.homepage);
    H.putString(state, "backdropPath", target.backdropPath);
  }
}
