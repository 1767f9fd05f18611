/*
 * Calls the presenter makes on the fragment for loading, data and errors.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

public interface TvInfoFragmentContract$IView {
    void showData(TvInfoFragmentData data);
    void showError(String error);
    void showLoading();
    void hideLoading();
}
