/*
 * Supplies the season-episodes model as its contract interface. get first pulls a
 * SeasonEpisodesFragmentModel from the model provider, then passes it through the module's
 * provideModel, which returns the same object typed as IModel.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonEpisodesFragmentModule_ProvideModelFactory implements Factory<SeasonEpisodesFragmentContract$IModel> {
    private final SeasonEpisodesFragmentModule module;

    private final Provider<SeasonEpisodesFragmentModel> modelProvider;

    public SeasonEpisodesFragmentModule_ProvideModelFactory(SeasonEpisodesFragmentModule module,
                                                            Provider<SeasonEpisodesFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SeasonEpisodesFragmentContract$IModel get() {
        return provideModel(module, modelProvider.get());
    }

    public static SeasonEpisodesFragmentContract$IModel provideModel(
            SeasonEpisodesFragmentModule module, Object model) {
        // The model arrives as Object and is cast here, so any other type fails with a
        // ClassCastException, and a null result raises a NullPointerException carrying the
        // message.
        return Preconditions.checkNotNull(module.provideModel((SeasonEpisodesFragmentModel) model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
