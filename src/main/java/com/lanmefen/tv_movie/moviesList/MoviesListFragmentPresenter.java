/*
 * Relays movie loads between the model and the view, holding back results that arrive while the
 * screen is paused. The constructor registers this object with the model, and attachView must be
 * called before loadMovies or any callback. onPause and onResume decide whether results go
 * straight to the view or into pendingMovies.
 */
package com.lanmefen.tv_movie.moviesList;

import com.lanmefen.tv_movie.models.Movie;

import java.util.ArrayList;
import java.util.List;

class MoviesListFragmentPresenter implements MoviesListFragmentContract$IPresenter,
        MoviesListFragmentContract$ModelInteraction {
    //Fields
    private MoviesListFragmentContract$IView view;
    private MoviesListFragmentContract$IModel model;
    /**
     * delivered stays true until a list arrives while paused. onResume then shows pendingMovies,
     * every page that arrived meanwhile, once and sets it back to true.
     */
    private boolean delivered = true;
    /**
     * Starts false, so results arriving before the first onResume are held.
     */
    private boolean resumed;
    private List<Movie> pendingMovies;

    //Constructor
    MoviesListFragmentPresenter(MoviesListFragmentContract$IModel iModel) {
        this.model = iModel;
        model.setInteraction(this);
    }

    @Override
    public void attachView(MoviesListFragmentContract$IView view) {
        this.view = view;
    }

    @Override
    public void loadMovies(String url) {
        model.loadFromUrl(url);
        view.showLoading();
    }

    @Override
    public void onPause() {
        resumed = false;
    }

    @Override
    public void onResume() {
        resumed = true;
        if (!delivered) {
            view.hideLoading();
            view.showMovies(pendingMovies);
            delivered = true;
        }
    }

    @Override
    public void onMoviesLoaded(List<Movie> movies) {
        if (resumed) {
            view.hideLoading();
            view.showMovies(movies);
            delivered = true;
        } else {
            // Example: while paused, page A of 20 movies and then page B of 20 arrive; the first
            // creates a fresh list, the second appends to it, so onResume shows all 40 at once.
            if (delivered) pendingMovies = new ArrayList<>();
            delivered = false;
            pendingMovies.addAll(movies);
        }
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }
}
