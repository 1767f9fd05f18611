/*
 * Builds a new presenter for each TvSeasonFragment from the module's context. The context feeds a
 * JsonRequester, the requester builds a TvSeasonFragmentModel, the model passes through the
 * module's bindModel check, and the result goes into a new presenter that is stored in the
 * fragment. Nothing is cached, so every inject call creates a new requester, model and presenter.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerTvSeasonFragmentComponent implements TvSeasonFragmentComponent {
    private final TvSeasonFragmentModule module;

    public static Builder builder() {
        return new Builder();
    }

    private TvSeasonFragmentContract$IModel provideModel() {
        return TvSeasonFragmentModule_ProvideModelFactory.provideModel(this.module, createModel());
    }

    private JsonRequester createRequester() {
        return new JsonRequester(TvSeasonFragmentModule_ProvideContextFactory.provideContext(this.module));
    }

    private TvSeasonFragmentModel createModel() {
        return new TvSeasonFragmentModel(createRequester());
    }

    private TvSeasonFragmentPresenter createPresenter() {
        return new TvSeasonFragmentPresenter(provideModel());
    }

    private DaggerTvSeasonFragmentComponent(TvSeasonFragmentModule module) {
        this.module = module;
    }

    private TvSeasonFragment injectMembers(TvSeasonFragment tvSeasonFragment) {
        TvSeasonFragment_MembersInjector.injectPresenter(tvSeasonFragment, createPresenter());
        return tvSeasonFragment;
    }

    @Override
    public void inject(TvSeasonFragment tvSeasonFragment) {
        injectMembers(tvSeasonFragment);
    }

    static final class Builder {
        private TvSeasonFragmentModule module;

        public Builder module(TvSeasonFragmentModule module) {
            // Passing null fails here rather than later at build.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        private Builder() {
        }

        public TvSeasonFragmentComponent build() {
            // build throws if module was never set, since every object in the chain depends on its
            // context.
            Preconditions.checkBuilderRequirement(this.module, TvSeasonFragmentModule.class);
            return new DaggerTvSeasonFragmentComponent(this.module);
        }
    }
}
