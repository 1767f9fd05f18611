/*
 * Returns the module's stored context, and throws NullPointerException with the given message when
 * that context is null.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonMoviesFragmentModule_ProvideContextFactory {

    public static Context proxyProvideContext(PersonMoviesFragmentModule instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
