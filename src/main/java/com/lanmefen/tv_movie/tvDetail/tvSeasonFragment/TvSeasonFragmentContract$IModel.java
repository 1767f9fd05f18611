/*
 * Data side of the season screen: it fetches by URL and reports results to the interaction that
 * has been set.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

public interface TvSeasonFragmentContract$IModel {
    void setInteraction(TvSeasonFragmentContract$ModelInteraction interaction);
    void fetchSeasons(String url);
}
