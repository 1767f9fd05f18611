package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonMoviesFragmentModule_ProvideModelFactory implements Factory<PersonMoviesFragmentContract$IModel> {

    private final PersonMoviesFragmentModule module;

    private final Provider<JsonRequester> requesterProvider;

    public PersonMoviesFragmentModule_ProvideModelFactory(PersonMoviesFragmentModule module, Provider<JsonRequester> requesterProvider) {
        this.module = module;
        this.requesterProvider = requesterProvider;
    }

    @Override
    public PersonMoviesFragmentContract$IModel get() {
        return proxyProvideModel(module, requesterProvider.get());
    }

    /**
     * Builds the model through the module from the given requester. The provider must not yield
     * null.
     */
    public static PersonMoviesFragmentContract$IModel proxyProvideModel(PersonMoviesFragmentModule instance, JsonRequester requester) {
        return Preconditions.checkNotNull(instance.provideModel(requester), "Cannot return null from a non-@Nullable @Provides method");
    }
}
