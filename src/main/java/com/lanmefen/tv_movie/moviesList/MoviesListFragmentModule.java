/*
 * Dagger module that supplies the screen's context and builds the model and the presenter: the
 * presenter gets a model, and the model gets the requester plus this module's context.
 * providedModel and providePresenter construct new objects on each call.
 */
package com.lanmefen.tv_movie.moviesList;

import android.content.Context;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.Module;
import dagger.Provides;

@Module
class MoviesListFragmentModule {

    private Context context;

    MoviesListFragmentModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    MoviesListFragmentContract$IModel providedModel(JsonRequester jsonRequester) {
        return new MoviesListFragmentModel(jsonRequester, context);
    }
    @Provides
    MoviesListFragmentContract$IPresenter providePresenter(MoviesListFragmentContract$IModel iModel) {
        return new MoviesListFragmentPresenter(iModel);
    }
}
