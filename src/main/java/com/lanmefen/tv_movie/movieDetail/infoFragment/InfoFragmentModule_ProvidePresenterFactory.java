package com.lanmefen.tv_movie.movieDetail.infoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoFragmentModule_ProvidePresenterFactory implements Factory<InfoFragmentContract$IPresenter> {

    /**
     * Proxies {@link InfoFragmentModule#providePresenter(InfoFragmentContract$IModel)}.
     */
    public static InfoFragmentContract$IPresenter proxyProvidePresenter(InfoFragmentModule instance,
            Object model) {
        InfoFragmentContract$IPresenter presenter = instance.providePresenter((InfoFragmentContract$IModel) model);
        Preconditions.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
