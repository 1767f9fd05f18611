/*
 * Declares the single injection entry point that fills a MoviesListFragment's presenter.
 */
package com.lanmefen.tv_movie.moviesList;

interface MoviesListFragmentComponent {

    void inject(MoviesListFragment fragment);
}
