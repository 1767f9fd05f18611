/*
 * Supplies the context, model and presenter for the review screen's component; each provideModel
 * or providePresenter call creates a new instance.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import android.content.Context;

import com.lanmefen.tv_movie.network.JsonRequester;

class ReviewFragmentModule {

    private Context context;

    ReviewFragmentModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }

    ReviewFragmentContract$Model provideModel(JsonRequester requester) {
        return new ReviewFragmentModel(requester);
    }

    ReviewFragmentContract$Presenter providePresenter(ReviewFragmentContract$Model model) {
        return new ReviewFragmentPresenter(model);
    }
}
