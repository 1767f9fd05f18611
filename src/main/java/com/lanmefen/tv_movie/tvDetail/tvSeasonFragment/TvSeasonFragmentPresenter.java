/*
 * Presents a TV show's season list: the fragment's requests go to the model, and the model's
 * results come back through onSeasonsLoaded or onError. While the view is paused, a loaded list is
 * held and then shown at the next resume(). attachView must be called before fetchSeasons, because
 * that method and both callbacks use the view.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import com.lanmefen.tv_movie.models.Season;

import java.util.List;

class TvSeasonFragmentPresenter implements TvSeasonFragmentContract$IPresenter,
        TvSeasonFragmentContract$ModelInteraction {

    private TvSeasonFragmentContract$IView view;
    private TvSeasonFragmentContract$IModel model;
    private List<Season> seasons;
    /**
     * Starts false, so a list that arrives before the first resume() is held instead of shown.
     */
    private boolean isActive;
    /**
     * False means a loaded list is held in seasons and not yet shown; true means nothing is
     * waiting.
     */
    private boolean isDataDelivered = true;

    TvSeasonFragmentPresenter(TvSeasonFragmentContract$IModel model) {
        this.model = model;
        // Registers this presenter as the model's callback target, so results arrive through
        // onSeasonsLoaded and onError.
        model.setInteraction(this);
    }

    @Override
    public void attachView(TvSeasonFragmentContract$IView view) {
        this.view = view;
    }

    @Override
    public void fetchSeasons(String url) {
        model.fetchSeasons(url);
        view.showLoading();
    }

    @Override
    public void pause() {
        isActive = false;
    }

    @Override
    public void onSeasonsLoaded(List<Season> seasons) {
        if (isActive) {
            view.hideLoading();
            view.showSeasons(seasons);
            isDataDelivered = true;
        } else {
            isDataDelivered = false;
            this.seasons = seasons;
        }
    }

    @Override
    public void resume() {
        isActive = true;
        if (!isDataDelivered) {
            view.hideLoading();
            view.showSeasons(seasons);
            isDataDelivered = true;
        }
    }

    @Override
    public void onError(String errorMessage) {
        view.hideLoading();
        view.showError(errorMessage);
    }
}
