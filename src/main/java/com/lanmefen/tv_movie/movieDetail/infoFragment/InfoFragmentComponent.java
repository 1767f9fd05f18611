/*
 * Puts the presenter into the fragment; DaggerInfoFragmentComponent implements it.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

interface InfoFragmentComponent {
    void inject(InfoFragment fragment);
}
