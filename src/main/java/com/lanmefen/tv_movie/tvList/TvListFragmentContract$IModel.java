/*
 * fetchTvList starts a load for a full URL, and its results go to the interaction passed to
 * setInteraction.
 */
package com.lanmefen.tv_movie.tvList;

public interface TvListFragmentContract$IModel {
    void fetchTvList(String url);

    void setInteraction(TvListFragmentContract$ModelInteraction interaction);
}
