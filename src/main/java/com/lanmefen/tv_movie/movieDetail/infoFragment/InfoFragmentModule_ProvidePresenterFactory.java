/*
 * Static helper that asks an InfoFragmentModule for the presenter, casting the loosely typed model
 * argument, and fails with a NullPointerException if the module returns null.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoFragmentModule_ProvidePresenterFactory {

    /**
     * Proxies {@link InfoFragmentModule#providePresenter(InfoFragmentContract$IModel)}.
     */
    public static InfoFragmentContract$IPresenter proxyProvidePresenter(InfoFragmentModule instance,
            Object model) {
        InfoFragmentContract$IPresenter presenter = instance.providePresenter((InfoFragmentContract$IModel) model);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
