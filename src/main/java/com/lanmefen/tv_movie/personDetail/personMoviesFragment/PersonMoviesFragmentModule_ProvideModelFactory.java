/*
 * Asks the module for a model that wraps the given requester, and rejects a null result with
 * NullPointerException before returning it.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonMoviesFragmentModule_ProvideModelFactory {

    public static PersonMoviesFragmentContract$IModel proxyProvideModel(PersonMoviesFragmentModule instance, JsonRequester requester) {
        return Preconditions.checkNotNull(instance.provideModel(requester), "Cannot return null from a non-@Nullable @Provides method");
    }
}
