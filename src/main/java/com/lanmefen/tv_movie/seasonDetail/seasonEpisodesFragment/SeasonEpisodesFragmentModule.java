/*
 * Holds the fragment's Context and returns the concrete model as its contract interface. The
 * generated factories call getContext and provideModel to supply these values to the injection
 * graph.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import android.content.Context;

class SeasonEpisodesFragmentModule {

    private Context context;

    SeasonEpisodesFragmentModule(Context context) {
        this.context =context;
    }

    Context getContext() {
        return context;
    }

    SeasonEpisodesFragmentContract$IModel provideModel(SeasonEpisodesFragmentModel model) {
        return model;
    }
}
