/*
 * Supplies the parts of the person TV screen: the Context it was built with, a model over a given
 * JsonRequester, and a presenter over a given model. Each provide call for a model or presenter
 * returns a new object.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import android.content.Context;

import com.lanmefen.tv_movie.network.JsonRequester;

class PersonTvFragmentModule {

    private Context context;

    PersonTvFragmentModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }

    PersonTvFragmentContract$IModel provideModel(JsonRequester requester) {
        return new PersonTvFragmentModel(requester);
    }

    PersonTvFragmentContract$IPresenter providePresenter(PersonTvFragmentContract$IModel model) {
        return new PersonTvFragmentPresenter(model);
    }
}
