/*
 * Supplies the fragment's dependencies. It holds the context given at construction and creates a
 * new model or presenter on each provide call.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import android.content.Context;

import com.lanmefen.tv_movie.network.JsonRequester;

class InfoFragmentModule {

    private Context context;

    InfoFragmentModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }

    InfoFragmentContract$IModel provideModel(JsonRequester requester) {
        return new InfoFragmentModel(requester);
    }

    InfoFragmentContract$IPresenter providePresenter(InfoFragmentContract$IModel model) {
        return new InfoFragmentPresenter(model);
    }
}
