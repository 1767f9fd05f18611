/*
 * Loads episodes from a URL and reports the results to an interaction set beforehand.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

public interface SeasonEpisodesFragmentContract$IModel {
    void setInteraction (SeasonEpisodesFragmentContract$ModelInteraction interaction);

    void fetchEpisodes(String url);
}
