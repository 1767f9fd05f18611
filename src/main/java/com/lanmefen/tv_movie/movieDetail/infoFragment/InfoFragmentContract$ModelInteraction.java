/*
 * Callbacks through which the model reports parsed data or a request error.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

public interface InfoFragmentContract$ModelInteraction {

    void onDataLoaded(InfoFragmentData data);

    void onError(String message);
}
