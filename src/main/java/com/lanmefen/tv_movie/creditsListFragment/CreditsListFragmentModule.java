/*
 * Holds the context and credit type given by the fragment. From them it builds a new model over a
 * JsonRequester and a presenter over that model with the stored credit type.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import android.content.Context;

import com.lanmefen.tv_movie.network.JsonRequester;

class CreditsListFragmentModule
{
    private Context context;
    private int creditType;

    CreditsListFragmentModule(Context context, int creditType)
    {
        this.context = context;
        this.creditType = creditType;
    }

    Context provideContext() {
        return context;
    }


    CreditsListFragmentContract$IModel provideCreditsListModel(JsonRequester requester) {
        return new CreditsListFragmentModel(requester);
    }


    CreditsListFragmentContract$IPresenter provideCreditsListPresenter(CreditsListFragmentContract$IModel model)
    {
        return new CreditsListFragmentPresenter(model, creditType);
    }
}
