/*
 * Builds the movies screen's objects. It keeps the context it was created with, creates a new
 * model around a given requester, and creates a new presenter around a given model, so each call
 * returns a fresh instance.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import android.content.Context;

import com.lanmefen.tv_movie.network.JsonRequester;

class PersonMoviesFragmentModule {

    private Context context;

    PersonMoviesFragmentModule(Context context) {
        this.context = context;
    }


    Context getContext() {
        return context;
    }

    PersonMoviesFragmentContract$IModel provideModel(JsonRequester requester) {
        return new PersonMoviesFragmentModel(requester);
    }

    PersonMoviesFragmentContract$IPresenter providePresenter(PersonMoviesFragmentContract$IModel model) {
        return new PersonMoviesFragmentPresenter(model);
    }

}
