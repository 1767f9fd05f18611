/*
 * Callbacks the season fragment implements to show a season list, an error, or the loading state.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import com.lanmefen.tv_movie.models.Season;

import java.util.List;

public interface TvSeasonFragmentContract$IView {
    void showSeasons(List<Season> data);

    void showError(String message);

    void showLoading();

    void hideLoading();
}
