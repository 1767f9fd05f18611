/*
 * Drives the season-episodes screen. loadSeason asks the model to fetch and shows a loader, and
 * the model reports back through onEpisodesLoaded or onError because the constructor registers
 * this presenter as the model's interaction. A result that arrives while paused is kept in
 * episodes and shown on the next onResume. attachView must be called before loadSeason, because
 * loadSeason uses view.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import com.lanmefen.tv_movie.models.Episode;

import java.util.List;

 class SeasonEpisodesFragmentPresenter implements SeasonEpisodesFragmentContract$IPresenter
         ,SeasonEpisodesFragmentContract$ModelInteraction{

    private SeasonEpisodesFragmentContract$IModel model;
    private SeasonEpisodesFragmentContract$IView view;

    private List<Episode>episodes;
    /**
     * Starts true so that onResume shows nothing until a result has been buffered; only
     * onEpisodesLoaded sets it to false, and only while inactive.
     */
    private boolean isUpToDate = true;
    /**
     * Defaults to false, so a result that arrives before the first onResume is buffered rather
     * than shown.
     */
    private boolean isActive;

    SeasonEpisodesFragmentPresenter(SeasonEpisodesFragmentContract$IModel model){
        this.model=model;
        model.setInteraction(this);
    }

    @Override
    public void attachView(SeasonEpisodesFragmentContract$IView view) {
        this.view=view;

    }

    @Override
    public void loadSeason(String url) {
         model.fetchEpisodes(url);
         view.showLoading();
    }

    @Override
    public void onPause() {
        this.isActive=false;
    }

    @Override
    public void onEpisodesLoaded(List<Episode> episodes) {
       if (isActive){
           view.hideLoading();
           view.showEpisodes(episodes);
           this.isUpToDate=true;
       }else {
           this.isUpToDate=false;
           this.episodes=episodes;
       }

    }

    @Override
    public void onResume() {
        this.isActive=true;
       if (!isUpToDate){
           view.hideLoading();
           view.showEpisodes(episodes);
           isUpToDate =true;
       }
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }
}
