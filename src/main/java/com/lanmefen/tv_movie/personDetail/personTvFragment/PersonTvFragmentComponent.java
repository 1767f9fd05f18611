/*
 * Injection entry point that gives a TV fragment its presenter.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

interface PersonTvFragmentComponent {

    void injectFragment(PersonTvFragment fragment);
}
