/*
 * What the presenter calls on the fragment: a batch of credits to append, or an error.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import com.lanmefen.tv_movie.models.Credit;

import java.util.List;

public interface CreditsListFragmentContract$IView
{
    void showCredits(List<Credit> credits);

    void showError(String error);
}
