/*
 * Dagger factory that supplies the Context held by a TvListFragmentModule, asking the module again
 * on each get call.
 */
package com.lanmefen.tv_movie.tvList;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvListFragmentModule_ProvideContextFactory implements Factory<Context> {
    private final TvListFragmentModule module;

    public TvListFragmentModule_ProvideContextFactory(TvListFragmentModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    /**
     * The static form lets callers reach the provision without a factory instance; a null Context
     * from the module throws instead of being injected.
     */
    public static Context provideContext(TvListFragmentModule instance) {
        Context context = instance.provideContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
