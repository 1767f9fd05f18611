/*
 * Model contract: fetches a URL and reports to the interaction set beforehand.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

public interface TvInfoFragmentContract$IModel {
    void setInteraction(TvInfoFragmentContract$ModelInteraction interaction);
    void requestData(String url);
}
