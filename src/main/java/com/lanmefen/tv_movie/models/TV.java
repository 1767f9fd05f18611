/*
 * Holds one TV show and moves it between screens as a Parcelable. writeToParcel writes fifteen
 * fields in a fixed order, and the protected constructor, which CREATOR calls, reads them back in
 * that order. Setters fill it field by field, as MainActivityTest does with just an id and a name
 * before saving a favourite. getPosterUrl prefixes API.posterUrl to posterPath.
 */
package com.lanmefen.tv_movie.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmefen.tv_movie.app.API;

/**
 * Parcelable record of one TV show. Image paths are kept as TMDB gives them; getPosterUrl adds the
 * base URL. writeToParcel and TV(Parcel) must handle the fields in the same order.
 */
public class TV implements Parcelable {
    private int id;
    private String name;
    private String firstAirDate;
    private String posterPath;
    private String backdropPath;
    /**
     * A double, carried by writeDouble and readDouble; the two counts after it are ints.
     */
    private double voteAverage;
    /**
     * numberOfSeasons and numberOfEpisodes are both ints written back to back, so swapping them on
     * one side only would exchange their values silently.
     */
    private int numberOfSeasons;
    private int numberOfEpisodes;
    private String overview;
    private String originalName;
    private String lastAirDate;
    private String status;
    private String type;
    /**
     * Every genre is kept in one string rather than a list, carried by a single writeString.
     */
    private String genres;
    private String character;

    /**
     * Android finds this field by the name CREATOR when unparcelling a TV.
     */
    public static final Parcelable.Creator<TV> CREATOR = new Parcelable.Creator<TV>() {
        @Override
        public TV createFromParcel(Parcel source) {
            return new TV(source);
        }

        @Override
        public TV[] newArray(int size) {
            return new TV[size];
        }
    };

    /**
     * Numeric fields start at 0 and strings at null, and are parcelled that way if no setter runs.
     */
    public TV() {
    }

    /**
     * Reads one int, four strings, one double, two ints, then seven strings, the sequence
     * writeToParcel writes. Reading the double with readInt would throw off every later field.
     */
    protected TV(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.firstAirDate = in.readString();
        this.posterPath = in.readString();
        this.backdropPath = in.readString();
        this.voteAverage = in.readDouble();
        this.numberOfSeasons = in.readInt();
        this.numberOfEpisodes = in.readInt();
        this.overview = in.readString();
        this.originalName = in.readString();
        this.lastAirDate = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.genres = in.readString();
        this.character = in.readString();
    }

    /**
     * Any change to a field's position, or to the call that writes it, must be mirrored in
     * TV(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.firstAirDate);
        dest.writeString(this.posterPath);
        dest.writeString(this.backdropPath);
        dest.writeDouble(this.voteAverage);
        dest.writeInt(this.numberOfSeasons);
        dest.writeInt(this.numberOfEpisodes);
        dest.writeString(this.overview);
        dest.writeString(this.originalName);
        dest.writeString(this.lastAirDate);
        dest.writeString(this.status);
        dest.writeString(this.type);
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
     * Concatenates API.posterUrl and posterPath: a path "/abc.jpg" gives API.posterUrl followed by
     * "/abc.jpg", and a null path gives it followed by the text null.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public void setFirstAirDate(String firstAirDate) {
        this.firstAirDate = firstAirDate;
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

    public double getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(double voteAverage) {
        this.voteAverage = voteAverage;
    }

    public int getNumberOfSeasons() {
        return numberOfSeasons;
    }

    public void setNumberOfSeasons(int numberOfSeasons) {
        this.numberOfSeasons = numberOfSeasons;
    }

    public int getNumberOfEpisodes() {
        return numberOfEpisodes;
    }

    public void setNumberOfEpisodes(int numberOfEpisodes) {
        this.numberOfEpisodes = numberOfEpisodes;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getLastAirDate() {
        return lastAirDate;
    }

    public void setLastAirDate(String lastAirDate) {
        this.lastAirDate = lastAirDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
