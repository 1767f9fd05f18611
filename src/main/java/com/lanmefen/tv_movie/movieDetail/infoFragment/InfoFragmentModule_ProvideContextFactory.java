/*
 * Exposes the module's context both as a Factory and through a static method;
 * DaggerInfoFragmentComponent calls the static form. Either path throws if the module returns a
 * null context.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger generated code, do not modify.
 */
public final class InfoFragmentModule_ProvideContextFactory implements Factory<Context> {
    private final InfoFragmentModule module;

    public InfoFragmentModule_ProvideContextFactory(InfoFragmentModule module) {
        this.module = module;
    }

    public static Context provideContext(InfoFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
