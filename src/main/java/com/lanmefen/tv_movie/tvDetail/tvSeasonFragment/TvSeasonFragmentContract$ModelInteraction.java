/*
 * Receives the model's results: either the parsed season list or an error message.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import com.lanmefen.tv_movie.models.Season;

import java.util.List;

public interface TvSeasonFragmentContract$ModelInteraction {
    void onSeasonsLoaded(List<Season> data);

    void onError(String message);
}
