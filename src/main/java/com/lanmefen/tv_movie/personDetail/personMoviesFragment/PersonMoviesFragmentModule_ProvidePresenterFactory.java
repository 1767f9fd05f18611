package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonMoviesFragmentModule_ProvidePresenterFactory implements Factory<PersonMoviesFragmentContract$IPresenter> {

    private final PersonMoviesFragmentModule module;

    private final Provider<PersonMoviesFragmentContract$IModel> modelProvider;

    public PersonMoviesFragmentModule_ProvidePresenterFactory(PersonMoviesFragmentModule module, Provider<PersonMoviesFragmentContract$IModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PersonMoviesFragmentContract$IPresenter get() {
        return proxyProvidePresenter(module, modelProvider.get());
    }

    /**
     * model is typed Object and cast to IModel. Any other type throws ClassCastException.
     */
    public static PersonMoviesFragmentContract$IPresenter proxyProvidePresenter(PersonMoviesFragmentModule instance,
            Object model) {
        return Preconditions.checkNotNull(instance.providePresenter((PersonMoviesFragmentContract$IModel) model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
