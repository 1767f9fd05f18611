/*
 * Callbacks by which the model delivers parsed reviews or an error message.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import com.lanmefen.tv_movie.models.Review;

import java.util.List;

public interface ReviewFragmentContract$ModelInteraction {

    void onReviewsLoaded(List<Review> reviews);

    void onError(String error);
}
