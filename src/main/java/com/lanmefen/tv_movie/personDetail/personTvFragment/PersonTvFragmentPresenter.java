/*
 * Sits between the model and the view and holds back results that arrive while the screen is
 * paused. attachView must run before loadTv, because loadTv shows the loading state on the view
 * right after it starts the request. A list that lands while paused is stored and upToDate is
 * cleared. The next onResume then hides the loading state and shows the stored list. Errors go to
 * the view at once, whatever the resume state.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import com.lanmefen.tv_movie.models.TV;

import java.util.List;

class PersonTvFragmentPresenter implements PersonTvFragmentContract$IPresenter, PersonTvFragmentContract$ModelInteraction {

    private PersonTvFragmentContract$IView view;
    private PersonTvFragmentContract$IModel model;
    private boolean resumed;
    private List<TV> tvList;
    /**
     * Starts as true, so the first onResume has nothing to replay.
     */
    private boolean upToDate = true;

    PersonTvFragmentPresenter(PersonTvFragmentContract$IModel model) {
        this.model = model;
        model.setInteraction(this);
    }


    @Override
    public void attachView(PersonTvFragmentContract$IView view) {
        this.view = view;
    }

    @Override
    public void loadTv(String url) {
        model.requestData(url);
        view.showLoading();
    }

    @Override
    public void onResume() {
        resumed = true;
        if (!upToDate) {
            view.hideLoading();
            view.showTvList(tvList);
            upToDate = true;
        }
    }

    @Override
    public void onPause() {
        resumed = false;
    }

    @Override
    public void onTvLoaded(List<TV> tvList) {
        if (resumed) {
            view.hideLoading();
            view.showTvList(tvList);
            upToDate = true;
        } else {
            upToDate = false;
            this.tvList = tvList;
        }
    }

    @Override
    public void onError(String errorMessage) {
        view.hideLoading();
        view.showError(errorMessage);
    }
}
