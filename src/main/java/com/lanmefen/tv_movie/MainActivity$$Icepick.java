/*
 * Saves and restores MainActivity's screen code through the activity's state Bundle. A shared
 * helper reads and writes the int under its field-name key.
 */
package com.lanmefen.tv_movie;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MainActivity$$Icepick<T extends MainActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H =
            new Injector.Helper("com.lanmefen.tv_movie.MainActivity$$Icepick" + ".", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null bundle, as on first launch, leaves the field at its initial value of 10.
        if (state == null) return;
        target.whatFragmentToLoadOnResume = H.getInt(state, "whatFragmentToLoadOnResume");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putInt(state, "whatFragmentToLoadOnResume", target.whatFragmentToLoadOnResume);
    }
}
