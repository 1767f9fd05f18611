/*
 * Injects a ReviewFragment's presenter; DaggerReviewFragmentComponent implements it.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

interface ReviewFragmentComponent {

    void inject(ReviewFragment fragment);
}
