/*
 * What the presenter tells the episode screen: a loaded list, an error, or the start and end of
 * loading.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import com.lanmefen.tv_movie.models.Episode;

import java.util.List;

public interface SeasonEpisodesFragmentContract$IView {
    void showEpisodes(List<Episode> episodes);

    void showError(String message);

    void showLoading();

    void hideLoading();
}
