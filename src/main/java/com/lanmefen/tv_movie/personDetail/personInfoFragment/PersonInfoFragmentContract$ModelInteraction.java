/*
 * Listener for model results: either the loaded Credit or an error message.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import com.lanmefen.tv_movie.models.Credit;

public interface PersonInfoFragmentContract$ModelInteraction {
    void onCreditLoaded(Credit credit);

    void onLoadFailed(String error);
}
