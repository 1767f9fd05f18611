/*
 * Static helper that stores a presenter in the fragment's presenter field, casting it from Object.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import dagger.MembersInjector;

public final class InfoFragment_MembersInjector {

    public static void injectPresenter(InfoFragment instance, Object presenter) {
        instance.presenter = (InfoFragmentContract$IPresenter) presenter;
    }
}
