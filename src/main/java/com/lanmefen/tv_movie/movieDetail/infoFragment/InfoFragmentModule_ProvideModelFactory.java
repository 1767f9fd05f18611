/*
 * Produces the model from a module and a JsonRequester. get asks the provider for a requester on
 * every call, while the static provideModel takes a requester directly, which is how
 * DaggerInfoFragmentComponent uses it.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger generated code, do not modify.
 */
public final class InfoFragmentModule_ProvideModelFactory implements Factory<InfoFragmentContract$IModel> {
    private final InfoFragmentModule module;
    private final Provider<JsonRequester> requesterProvider;

    public InfoFragmentModule_ProvideModelFactory(InfoFragmentModule module, Provider<JsonRequester> requesterProvider) {
        this.module = module;
        this.requesterProvider = requesterProvider;
    }

    public static InfoFragmentContract$IModel provideModel(InfoFragmentModule instance, JsonRequester requester) {
        // A null model from the module becomes an exception with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.provideModel(requester), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InfoFragmentContract$IModel get() {
        return provideModel(module, requesterProvider.get());
    }
}
