/*
 * Model side: setInteraction and setCreditType come before fetchCredits, whose result goes to the
 * interaction.
 */
package com.lanmefen.tv_movie.creditsListFragment;

public interface CreditsListFragmentContract$IModel
{
    void setInteraction(CreditsListFragmentContract$ModelInteraction interaction);

    void fetchCredits(String url);

    void setCreditType(int creditType);
}
