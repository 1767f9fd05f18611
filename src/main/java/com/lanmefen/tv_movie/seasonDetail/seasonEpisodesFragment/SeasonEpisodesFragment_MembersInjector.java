/*
 * Fills SeasonEpisodesFragment's presenter field. injectMembers takes a value from the provider
 * and passes it to the static injectPresenter, which casts it and assigns it straight to the
 * package-visible field.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonEpisodesFragment_MembersInjector implements MembersInjector<SeasonEpisodesFragment> {
    private final Provider<SeasonEpisodesFragmentPresenter> presenterProvider;

    public SeasonEpisodesFragment_MembersInjector(
            Provider<SeasonEpisodesFragmentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SeasonEpisodesFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SeasonEpisodesFragment instance,
                                       Object presenter) {
        // The Object parameter is cast, so passing anything other than a
        // SeasonEpisodesFragmentPresenter throws a ClassCastException.
        instance.presenter = (SeasonEpisodesFragmentPresenter) presenter;
    }
}
