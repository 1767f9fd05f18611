/*
 * Injection entry point; the fragment calls inject from onCreate to receive its presenter.
 */
package com.lanmefen.tv_movie.creditsListFragment;

interface CreditsListFragmentComponent {
    void inject(CreditsListFragment creditsListFragment);
}
