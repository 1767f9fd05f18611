package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

/**
 * Declares no methods. The fragment uses the concrete presenter class directly.
 */
public interface SeasonEpisodesFragmentContract$IPresenter {
}
