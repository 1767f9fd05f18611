/*
 * Model contract: it takes a result listener, then starts a fetch for a URL.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

public interface PersonTvFragmentContract$IModel {

    void setInteraction(PersonTvFragmentContract$ModelInteraction interaction);
    void requestData(String url);
}
