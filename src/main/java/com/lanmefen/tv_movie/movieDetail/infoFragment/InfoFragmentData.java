/*
 * Carries one parsed response from the model to the fragment: the movie's details plus the
 * trailers, similar movies and recommended movies. The lists are stored as given rather than
 * copied, so the fragment receives the very lists the model built.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.models.Video;

import java.util.List;

class InfoFragmentData {

    private Movie movie;
    private List<Movie> similarMovies, mayLikeMovies;
    private List<Video> trailers;

    InfoFragmentData(Movie movie, List<Video> trailers,
                     List<Movie> similarMovies, List<Movie> mayLikeMovies) {
        this.movie = movie;
        this.trailers = trailers;
        this.similarMovies = similarMovies;
        this.mayLikeMovies = mayLikeMovies;
    }

    Movie getMovie() {
        return movie;
    }

    List<Movie> getMayLikeMovies() {
        return mayLikeMovies;
    }

    List<Movie> getSimilarMovies() {
        return similarMovies;
    }

    List<Video> getTrailers() {
        return trailers;
    }
}
