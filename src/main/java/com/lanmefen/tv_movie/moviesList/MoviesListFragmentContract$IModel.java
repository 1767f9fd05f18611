/*
 * Model side of the movie list: it takes one interaction callback, then loads URLs.
 */
package com.lanmefen.tv_movie.moviesList;

public interface MoviesListFragmentContract$IModel {
    void setInteraction(MoviesListFragmentContract$ModelInteraction modelInteraction);
    void loadFromUrl(String url);
}
