/*
 * Builds the review screen's object graph by hand: inject() creates a JsonRequester from the
 * module's context, wraps it in a model, wraps that in a presenter and stores the presenter in the
 * fragment. Nothing is cached, so every inject() call builds a fresh requester, model and
 * presenter chain.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Preconditions;

final class DaggerReviewFragmentComponent implements ReviewFragmentComponent {
    private final ReviewFragmentModule reviewFragmentModule;

    private DaggerReviewFragmentComponent(ReviewFragmentModule reviewFragmentModuleParam) {
        reviewFragmentModule = reviewFragmentModuleParam;
    }

    public static Builder builder() {  
        return new Builder();
    }

    private JsonRequester getJsonRequester() {  
        return new JsonRequester(ReviewFragmentModule_ProvideContextFactory.proxyProvideContext(reviewFragmentModule));
    }

    private ReviewFragmentContract$Model getModel() {  
        return ReviewFragmentModule_ProvideModelFactory.proxyProvideModel(reviewFragmentModule, getJsonRequester());
    }

    private ReviewFragmentContract$Presenter getPresenter() {  
        return ReviewFragmentModule_ProvidePresenterFactory.proxyProvidePresenter(reviewFragmentModule, getModel());
    }

    private ReviewFragment injectReviewFragment(ReviewFragment instance) {  
        ReviewFragment_MembersInjector.injectPresenter(instance, getPresenter());
        return instance;
    }

    @Override
    public void inject(ReviewFragment fragment) {  
        injectReviewFragment(fragment);
    }

    static final class Builder {
        private ReviewFragmentModule reviewFragmentModule;

        private Builder() {  
        }

        public ReviewFragmentComponent build() {  
            // build() throws if setModule was never called, since every provider here needs the
            // module.
            Preconditions.checkBuilderRequirement(reviewFragmentModule, ReviewFragmentModule.class);
            return new DaggerReviewFragmentComponent(reviewFragmentModule);
        }

        public Builder setModule(ReviewFragmentModule reviewFragmentModule) {  
            // Rejects null when it is set rather than later at build().
            Preconditions.checkNotNull(reviewFragmentModule);
            this.reviewFragmentModule = reviewFragmentModule;
            return this;
        }
    }
}
