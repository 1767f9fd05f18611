/*
 * Sits between the person-info model and view: loadPerson starts a request and shows loading, and
 * results come back through onCreditLoaded or onLoadFailed. start and stop track whether the view
 * is resumed, and a credit arriving while stopped is held until the next start. attachView must
 * run before loadPerson or any callback, since each of them calls the view.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import com.lanmefen.tv_movie.models.Credit;

class PersonInfoFragmentPresenter implements PersonInfoFragmentContract$IPresenter, PersonInfoFragmentContract$ModelInteraction {
    private PersonInfoFragmentContract$IView view;
    private PersonInfoFragmentContract$IModel model;
    private Credit credit;
    /**
     * Starts true so start shows nothing until onCreditLoaded has stored a credit.
     */
    private boolean isCreditDelivered = true;
    private boolean isResumed;


    PersonInfoFragmentPresenter(PersonInfoFragmentContract$IModel model) {
        this.model = model;
        model.setInteraction(this);
    }


    @Override
    public void attachView(PersonInfoFragmentContract$IView view) {
        this.view = view;
    }


    @Override
    public void loadPerson(String url) {
        model.requestPerson(url);
        view.showLoading();
    }


    @Override
    public void start() {
        isResumed = true;

        if (!isCreditDelivered) {
            view.showContent();
            view.showCredit(credit);
            isCreditDelivered = true;
        }
    }


    @Override
    public void stop() {
        isResumed = false;
    }


    @Override
    public void onCreditLoaded(Credit credit) {
        if (isResumed) {
            view.showContent();
            view.showCredit(credit);
            isCreditDelivered = true;
        } else {
            // Keep the credit until the view is resumed
            isCreditDelivered = false;
            // Only the latest credit is held, and a second one arriving while stopped replaces the
            // first. Trace: it arrives stopped and the flag goes false, then start shows it and
            // sets the flag true, and a later start shows nothing.
            this.credit = credit;

        }
    }


    @Override
    public void onLoadFailed(String error) {
        // Errors go to the view at once, whether or not it is resumed.
        view.showContent();
        view.showError(error);
    }
}
