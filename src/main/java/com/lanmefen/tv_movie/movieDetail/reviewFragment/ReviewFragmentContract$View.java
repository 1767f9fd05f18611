/*
 * What the review presenter can ask the screen to show: reviews, loading-more, errors.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import com.lanmefen.tv_movie.models.Review;

import java.util.List;

public interface ReviewFragmentContract$View {

    void showReviews(List<Review> reviews);

    void showLoadingMore();

    void showError(String message);
}
