package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import com.lanmefen.tv_movie.models.Review;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds reviews that arrive while paused and hands them to the view on the next onResume. A later
 * page that arrives while still paused is added to the held ones.
 */
class ReviewFragmentPresenter implements ReviewFragmentContract$Presenter, ReviewFragmentContract$ModelInteraction {

    private ReviewFragmentContract$View view;
    private ReviewFragmentContract$Model model;
    /**
     * Starts true so that an onResume before any load has nothing to replay.
     */
    private boolean isDataDelivered = true;
    private boolean isVisible = true;
    private List<Review> reviews;

    ReviewFragmentPresenter(ReviewFragmentContract$Model model) {
        this.model = model;
        // Registers itself with the model, so onReviewsLoaded and onError are delivered here.
        model.setInteraction(this);
    }

    @Override
    public void attachView(ReviewFragmentContract$View view) {
        this.view = view;
    }

    /**
     * Precondition: attachView has already run, because view is used directly here.
     */
    @Override
    public void requestReviews(String url) {
        model.requestReviews(url);
        view.showLoadingMore();
    }

    @Override
    public void onResume() {
        isVisible = true;
        if (!isDataDelivered) {
            view.showReviews(reviews);
            isDataDelivered = true;
        }
    }

    @Override
    public void onPause() {
        isVisible = false;
    }

    @Override
    public void onReviewsLoaded(List<Review> reviews) {

        // isVisible is cleared by onPause and set again by onResume.
        if (isVisible) {
            view.showReviews(reviews);
            isDataDelivered = true;
        } else {
            // hold the reviews until the view is visible again
            if (isDataDelivered) this.reviews = new ArrayList<>();
            isDataDelivered = false;
            this.reviews.addAll(reviews);
        }
    }

    @Override
    public void onError(String message) {
        view.showError(message);
    }
}
