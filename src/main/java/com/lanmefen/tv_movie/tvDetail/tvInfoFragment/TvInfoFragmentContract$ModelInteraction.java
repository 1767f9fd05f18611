/*
 * Model results sent to the presenter: parsed data or an error message.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

public interface TvInfoFragmentContract$ModelInteraction {
    void onDataLoaded(TvInfoFragmentData data);
    void onError(String error);
}
