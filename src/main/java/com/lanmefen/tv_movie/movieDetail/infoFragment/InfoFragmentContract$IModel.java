/*
 * Model side: sends a request for a URL and reports results to its interaction.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

public interface InfoFragmentContract$IModel {

    void setInteraction(InfoFragmentContract$ModelInteraction interaction);

    void requestData(String url);
}
