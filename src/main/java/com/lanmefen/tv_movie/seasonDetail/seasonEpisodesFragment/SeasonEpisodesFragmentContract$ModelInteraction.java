/*
 * Results the model passes back: a parsed episode list or an error message.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import com.lanmefen.tv_movie.models.Episode;

import java.util.List;

public interface SeasonEpisodesFragmentContract$ModelInteraction {
    void onEpisodesLoaded(List<Episode> episodes);

    void onError(String message);
}
