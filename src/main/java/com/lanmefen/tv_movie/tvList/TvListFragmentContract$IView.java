/*
 * TvListFragment implements this; each showTvList call delivers one more page for it to append.
 */
package com.lanmefen.tv_movie.tvList;

import com.lanmefen.tv_movie.models.TV;

import java.util.List;

public interface TvListFragmentContract$IView {
    void showTvList(List<TV> tvList);

    void showError(String errorMessage);

    void showLoading();

    void hideLoading();
}
