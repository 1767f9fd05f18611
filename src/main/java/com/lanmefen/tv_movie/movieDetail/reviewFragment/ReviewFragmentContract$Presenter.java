package com.lanmefen.tv_movie.movieDetail.reviewFragment;

/**
 * ReviewFragment calls onResume and onPause from its own onResume() and onPause().
 */
public interface ReviewFragmentContract$Presenter {

    void attachView(ReviewFragmentContract$View view);

    void onResume();

    void onPause();

    void requestReviews(String url);

}
