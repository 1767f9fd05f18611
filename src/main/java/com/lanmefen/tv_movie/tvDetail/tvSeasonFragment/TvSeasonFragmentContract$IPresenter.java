package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

/**
 * The fragment's calls to its presenter. The fragment holds the presenter by its class type.
 */
public interface TvSeasonFragmentContract$IPresenter {
    void attachView(TvSeasonFragmentContract$IView view);

    void fetchSeasons(String url);

    void pause();

    void resume();
}
