/*
 * Holds the Context and builds the person-info model and presenter for the provider factories,
 * which call these methods and reject a null result.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import android.content.Context;

import com.lanmefen.tv_movie.network.JsonRequester;

class PersonInfoFragmentModule {
    private Context context;


    PersonInfoFragmentModule(Context context) {
        this.context = context;
    }


    Context getContext() {
        return context;
    }


    /**
     * Returns a new model on every call, already registered as the given requester's listener.
     */
    PersonInfoFragmentContract$IModel provideModel(JsonRequester requester) {
        return new PersonInfoFragmentModel(requester);
    }


    PersonInfoFragmentContract$IPresenter providePresenter(PersonInfoFragmentContract$IModel model) {
        return new PersonInfoFragmentPresenter(model);
    }
}
