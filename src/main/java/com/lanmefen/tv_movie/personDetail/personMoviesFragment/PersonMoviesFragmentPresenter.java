/*
 * Mediates between the movies view and model: loadMovies starts a request and shows loading, and
 * the model answers through onMoviesLoaded or onError. attachView must come first, since loading,
 * results and errors all call the view. A result that arrives while paused is held and shown on
 * the next onResume.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import com.lanmefen.tv_movie.models.Movie;

import java.util.List;

class PersonMoviesFragmentPresenter implements PersonMoviesFragmentContract$IPresenter, PersonMoviesFragmentContract$ModelInteraction {

    private PersonMoviesFragmentContract$IView view;
    private List<Movie> movies;
    private PersonMoviesFragmentContract$IModel model;
    /**
     * isResumed starts false, so a result arriving before the first onResume is held. isDelivered
     * starts true, so an onResume with nothing held shows nothing.
     */
    private boolean isResumed, isDelivered = true;

    PersonMoviesFragmentPresenter(PersonMoviesFragmentContract$IModel iModel) {
        this.model = iModel;
        model.setInteraction(this);
    }


    @Override
    public void onResume() {
        isResumed = true;
        if (!isDelivered) {
            view.hideLoading();
            view.showMovies(movies);
            isDelivered = true;
        }
    }

    @Override
    public void onPause() {
        isResumed = false;
    }

    @Override
    public void attachView(PersonMoviesFragmentContract$IView view) {
        this.view = view;
    }


    @Override
    public void onMoviesLoaded(List<Movie> movies) {
        if (isResumed) {
            view.hideLoading();
            view.showMovies(movies);
            isDelivered = true;
        } else {
            // keep the result until the view is resumed
            isDelivered = false;
            this.movies = movies;
        }
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }


    @Override
    public void loadMovies(String url) {
        model.loadData(url);
        view.showLoading();
    }
}
