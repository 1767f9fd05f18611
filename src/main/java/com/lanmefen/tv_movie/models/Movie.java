/*
 * Holds one movie and moves it between screens as a Parcelable. writeToParcel writes fifteen
 * fields in a fixed order, and the protected constructor, reached through CREATOR, reads them back
 * in that order. Setters fill it field by field, as MainActivityTest does before saving a
 * favourite with only an id, a title and a release date. getPosterUrl prefixes API.posterUrl to
 * the stored path.
 */
package com.lanmefen.tv_movie.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmefen.tv_movie.app.API;

/**
 * Parcelable record of one movie. Image paths are kept as TMDB gives them; getPosterUrl adds the
 * base URL. writeToParcel and Movie(Parcel) must handle the fields in the same order.
 */
public class Movie implements Parcelable {
    private int id;
    private String title;
    private String originalTitle;
    private String overview;
    private String posterPath;
    private String backdropPath;
    private String releaseDate;
    private double voteAverage;
    /**
     * A double, so it travels with writeDouble and readDouble, unlike revenue next to it.
     */
    private double budget;
    /**
     * An int, so it holds values up to 2,147,483,647 and travels with writeInt and readInt.
     */
    private int revenue;
    private int runtime;
    private String status;
    private String tagLine;
    /**
     * All genres are kept in one string rather than a list, so a single writeString carries them.
     */
    private String genres;
    private String character;

    /**
     * Found by name when Android unparcels a Movie, so it must stay a public static final field
     * named CREATOR.
     */
    public static final Parcelable.Creator<Movie> CREATOR = new Parcelable.Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel source) {
            return new Movie(source);
        }

        @Override
        public Movie[] newArray(int size) {
            return new Movie[size];
        }
    };

    /**
     * Fields stay 0, 0.0 or null until a setter runs, and those defaults are what get parcelled.
     */
    public Movie() {
    }

    /**
     * Reads one int, six strings, two doubles, two ints and four strings, the exact sequence
     * writeToParcel writes. Reading a double where an int was written would misread the rest of
     * the parcel.
     */
    protected Movie(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.originalTitle = in.readString();
        this.overview = in.readString();
        this.posterPath = in.readString();
        this.backdropPath = in.readString();
        this.releaseDate = in.readString();
        this.voteAverage = in.readDouble();
        this.budget = in.readDouble();
        this.revenue = in.readInt();
        this.runtime = in.readInt();
        this.status = in.readString();
        this.tagLine = in.readString();
        this.genres = in.readString();
        this.character = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing the position of any field here, or the call used to write it, needs the same
        // change in Movie(Parcel).
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.originalTitle);
        dest.writeString(this.overview);
        dest.writeString(this.posterPath);
        dest.writeString(this.backdropPath);
        dest.writeString(this.releaseDate);
        dest.writeDouble(this.voteAverage);
        dest.writeDouble(this.budget);
        dest.writeInt(this.revenue);
        dest.writeInt(this.runtime);
        dest.writeString(this.status);
        dest.writeString(this.tagLine);
        dest.writeString(this.genres);
        dest.writeString(this.character);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Plain concatenation: with posterPath "/abc.jpg" the result is API.posterUrl followed by
     * "/abc.jpg", and a null path yields API.posterUrl followed by the text null.
     */
    public String getPosterUrl() {
        return API.posterUrl + this.posterPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public double getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(double voteAverage) {
        this.voteAverage = voteAverage;
    }

    public double getBudget() {
        return budget;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public int getRevenue() {
        return revenue;
    }

    public void setRevenue(int revenue) {
        this.revenue = revenue;
    }

    public int getRuntime() {
        return runtime;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
