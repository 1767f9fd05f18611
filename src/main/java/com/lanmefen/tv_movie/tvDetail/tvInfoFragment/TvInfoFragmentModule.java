/*
 * Dagger module holding the context for the requester and binding the model interface to
 * TvInfoFragmentModel.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
class TvInfoFragmentModule {
    private Context context;

    public TvInfoFragmentModule(Context context) {
        this.context = context;
    }


    Context getContext() {
        return context;
    }

    @Provides
    TvInfoFragmentContract$IModel provideModel(TvInfoFragmentModel model) {
        return model;
    }

}
