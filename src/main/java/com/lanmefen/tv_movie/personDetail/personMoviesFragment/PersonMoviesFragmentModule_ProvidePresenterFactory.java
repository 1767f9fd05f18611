/*
 * Casts the untyped model argument to the model interface, so any other object fails with
 * ClassCastException, then returns the module's presenter for it, rejecting null.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonMoviesFragmentModule_ProvidePresenterFactory {

    public static PersonMoviesFragmentContract$IPresenter proxyProvidePresenter(PersonMoviesFragmentModule instance,
            Object model) {
        return Preconditions.checkNotNull(instance.providePresenter((PersonMoviesFragmentContract$IModel) model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
