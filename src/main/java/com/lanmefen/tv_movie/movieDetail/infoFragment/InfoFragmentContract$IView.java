/*
 * Results the presenter pushes back to the fragment: loaded data or an error message.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

public interface InfoFragmentContract$IView {

    void showData(InfoFragmentData data);

    void showError(String message);

}
