/*
 * Dagger module that hands out the Context it was built with and exposes the given model and
 * presenter implementations under their contract interfaces.
 */
package com.lanmefen.tv_movie.tvList;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
class TvListFragmentModule {


    private Context context;

    TvListFragmentModule(Context context) {
        this.context = context;
    }


    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    TvListFragmentContract$IModel provideModel(TvListFragmentModel impl) {
        return impl;
    }

    @Provides
    TvListFragmentContract$IPresenter providePresenter(TvListFragmentPresenter impl) {
        return impl;
    }


}
