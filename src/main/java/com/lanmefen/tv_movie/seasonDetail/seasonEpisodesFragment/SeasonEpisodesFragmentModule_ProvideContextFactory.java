/*
 * Supplies the Context held by a SeasonEpisodesFragmentModule through Dagger's Factory interface.
 * get delegates to the static provideContext, which asks the module for its Context and throws a
 * NullPointerException with the given message if that Context is null.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeasonEpisodesFragmentModule_ProvideContextFactory implements Factory<Context> {
    private final SeasonEpisodesFragmentModule module;

    public SeasonEpisodesFragmentModule_ProvideContextFactory(
            SeasonEpisodesFragmentModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static Context provideContext(SeasonEpisodesFragmentModule module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
