/*
 * attachView precedes loadCredits; onResume and onPause decide whether results reach the view at
 * once.
 */
package com.lanmefen.tv_movie.creditsListFragment;

public interface CreditsListFragmentContract$IPresenter
{
    void attachView(CreditsListFragmentContract$IView view);

    void loadCredits(String url);

    void onResume();

    void onPause();
}
