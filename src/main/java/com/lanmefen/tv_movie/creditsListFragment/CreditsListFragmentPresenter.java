/*
 * Forwards load requests to the model and passes results to the view, holding back pages that
 * arrive while paused. The model is told to report here and given the credit type at construction,
 * and attachView must come before any result. Held pages are handed over in one showCredits call
 * on the next onResume.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import com.lanmefen.tv_movie.models.Credit;

import java.util.ArrayList;
import java.util.List;

class CreditsListFragmentPresenter implements CreditsListFragmentContract$IPresenter, CreditsListFragmentContract$ModelInteraction {
    //------------------------------------------Variables--------------------------------------------
    private CreditsListFragmentContract$IView view;
    private CreditsListFragmentContract$IModel model;
    private boolean isResumed;
    /**
     * True when nothing is held back; starts true so the first onResume delivers nothing.
     */
    private boolean isDelivered = true;
    private List<Credit> credits;

    //------------------------------------------Methods----------------------------------------------
    CreditsListFragmentPresenter(CreditsListFragmentContract$IModel model, int creditType)
    {
        this.model = model;
        this.model.setInteraction(this);
        this.model.setCreditType(creditType);
    }


    @Override
    public void attachView(CreditsListFragmentContract$IView view)
    {
        this.view = view;
    }


    @Override
    public void loadCredits(String url)
    {
        model.fetchCredits(url);
    }


    @Override
    public void onResume() {
        isResumed = true;

        // The pages held back while paused are delivered together, in the order they arrived.
        if(!isDelivered)
        {
            view.showCredits(credits);
            isDelivered = true;
        }
    }


    @Override
    public void onPause() {
        isResumed = false;
    }


    @Override
    public void onCreditsLoaded(List<Credit> credits)
    {
        if(isResumed)
        {
            view.showCredits(credits);
            isDelivered = true;
        }
        else
        {
            // The first page held after a delivery starts a new buffer and later ones append, so
            // pages of 20 and 20 arriving while paused become one list of 40.
            if(isDelivered)
                this.credits = new ArrayList<>();
            isDelivered = false;
            this.credits.addAll(credits);
        }
    }


    @Override
    public void onError(String error)
    {
        // Errors reach the view at once, even while paused.
        view.showError(error);
    }
}
