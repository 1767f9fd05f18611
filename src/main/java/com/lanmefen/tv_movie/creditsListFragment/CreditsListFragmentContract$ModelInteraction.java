/*
 * Callbacks from the model to the presenter: one parsed page, or an error message.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import com.lanmefen.tv_movie.models.Credit;

import java.util.List;

public interface CreditsListFragmentContract$ModelInteraction
{
    void onCreditsLoaded(List<Credit> credits);

    void onError(String error);
}
