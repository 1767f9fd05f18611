/*
 * Callbacks the model uses to hand the presenter either a parsed TV list or an error text.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import com.lanmefen.tv_movie.models.TV;

import java.util.List;

public interface PersonTvFragmentContract$ModelInteraction {

    void onTvLoaded(List<TV> tvList);
    void onError(String errorMessage);

}
