/*
 * Sits between the model and the fragment: requests go to the model, and answers reach the view
 * only while it is attached between onResume and onPause. Data that arrives while the view is
 * detached is kept in one field and delivered, with hideLoading, on the next attachView. A second
 * arrival before that replaces the first.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

class TvInfoFragmentPresenter implements TvInfoFragmentContract$IPresenter, TvInfoFragmentContract$ModelInteraction {
    private TvInfoFragmentContract$IModel model;
    private TvInfoFragmentContract$IView view;
    // Data that arrived while the view was detached, delivered on attach
    private TvInfoFragmentData data;
    /**
     * Starts true, so an attachView before any data arrives delivers nothing.
     */
    private boolean isDataDelivered = true;
    private boolean isViewAttached;

    TvInfoFragmentPresenter(TvInfoFragmentContract$IModel model) {
        this.model = model;
        model.setInteraction(this);
    }


    public void setView(TvInfoFragmentContract$IView view) {
        this.view = view;
    }


    public void requestData(String url) {
        model.requestData(url);
        view.showLoading();
    }


    public void detachView() {
        isViewAttached = false;
    }


    @Override
    public void onDataLoaded(TvInfoFragmentData data) {
        if (isViewAttached) {
            view.hideLoading();
            view.showData(data);
            isDataDelivered = true;
        } else {
            isDataDelivered = false;
            this.data = data;
        }
    }


    public void attachView() {
        isViewAttached = true;
        if (!isDataDelivered) {
            view.hideLoading();
            view.showData(data);
            isDataDelivered = true;
        }
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showError(error);
    }
}
