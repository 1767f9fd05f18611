/*
 * Starts list loads through the model and shows the results on the attached view, holding back any
 * list that arrives while paused until the next resume. The view must be attached before loadUrl,
 * since showLoading runs right after the request starts. delivered and pendingTvList together
 * track whether a buffered list is still owed to the view.
 */
package com.lanmefen.tv_movie.tvList;

import android.util.Log;

import com.lanmefen.tv_movie.models.TV;

import java.util.ArrayList;
import java.util.List;

class TvListFragmentPresenter implements TvListFragmentContract$IPresenter, TvListFragmentContract$ModelInteraction {

    private TvListFragmentContract$IView view;
    private TvListFragmentContract$IModel model;
    /**
     * Starts true, so a resume before any response shows nothing.
     */
    private boolean delivered = true;
    /**
     * Set by resume and cleared by pause; false until the first resume, so a response before then
     * is buffered.
     */
    private boolean resumed;
    private List<TV> pendingTvList;

    TvListFragmentPresenter(TvListFragmentContract$IModel model) {
        this.model = model;
        this.model.setInteraction(this);
    }

    @Override
    public void attachView(TvListFragmentContract$IView view) {
        this.view = view;
    }

    @Override
    public void loadUrl(String url) {
        model.fetchTvList(url);
        view.showLoading();
    }

    @Override
    public void resume() {
        resumed = true;
        // Example: a page arrives while paused and sets delivered false; this resume shows it
        // once, and a second resume then shows nothing.
        if (!delivered) {
            view.hideLoading();
            view.showTvList(pendingTvList);
            delivered = true;
        }
    }

    @Override
    public void pause() {
        resumed = false;
    }

    @Override
    public void onTvListLoaded(List<TV> tvList) {
        Log.e("TvListFragmentError", "presenter on response");
        if (resumed) {
            view.hideLoading();
            view.showTvList(tvList);
            delivered = true;
            Log.e("TvListFragmentError", "presenter on response sent");
        } else {
            // A later response that arrives before delivery is added to the pending list, as the
            // view appends each page.
            if (delivered) pendingTvList = new ArrayList<>();
            delivered = false;
            pendingTvList.addAll(tvList);
            Log.e("TvListFragmentError", "presenter on response don't sent");
        }

    }

    @Override
    public void onError(String message) {
        // Errors go to the view at once, even while paused.
        view.showError(message);
    }
}
