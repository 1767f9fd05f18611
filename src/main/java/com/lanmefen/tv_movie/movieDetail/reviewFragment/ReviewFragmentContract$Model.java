/*
 * Fetches reviews for a URL and reports results to the interaction.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

public interface ReviewFragmentContract$Model {
    void setInteraction(ReviewFragmentContract$ModelInteraction interaction);

    void requestReviews(String url);

}
