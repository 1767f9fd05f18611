/*
 * Holds the context that the Dagger component uses to build the JsonRequester, and returns the
 * concrete model as the model interface.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import android.content.Context;

class TvSeasonFragmentModule {
    private Context context;

    TvSeasonFragmentModule(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    TvSeasonFragmentContract$IModel bindModel(TvSeasonFragmentModel tvSeasonFragmentModel) {
        return tvSeasonFragmentModel;
    }
}
