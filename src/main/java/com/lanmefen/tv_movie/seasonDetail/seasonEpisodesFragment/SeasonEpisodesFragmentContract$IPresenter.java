package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

/**
 * The fragment's calls to its presenter. The fragment uses the concrete presenter class directly.
 */
public interface SeasonEpisodesFragmentContract$IPresenter {
    void attachView(SeasonEpisodesFragmentContract$IView view);

    void loadSeason(String url);

    void onPause();

    void onResume();
}
