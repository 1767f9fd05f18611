/*
 * Callbacks a model uses to report a loaded page of shows or an error message.
 */
package com.lanmefen.tv_movie.tvList;

import com.lanmefen.tv_movie.models.TV;

import java.util.List;

public interface TvListFragmentContract$ModelInteraction {
    void onTvListLoaded(List<TV> tvList);

    void onError(String errorMessage);
}
