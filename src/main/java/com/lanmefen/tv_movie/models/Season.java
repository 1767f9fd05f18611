/*
 * Moves one season between screens as a Parcelable. Eight fields, four strings and four ints, go
 * out through writeToParcel and come back in one fixed order through the protected constructor,
 * which CREATOR calls. Setters fill it field by field before it is parcelled.
 */
package com.lanmefen.tv_movie.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of one season of a TV show, with the show's id and name that the season list
 * adds before opening the season. writeToParcel and Season(Parcel) must handle the fields in the
 * same order.
 */
public class Season implements Parcelable {
    private String airDate;
    private int episodeCount;
    private int id;
    private String posterPath;
    private int seasonNumber;
    /**
     * A second int beside id. Both go through writeInt and readInt, so swapping their order on
     * only one side would swap the two values without any error.
     */
    private int tvId;
    private String tvName;
    private String name;

    /**
     * Found by name when a Season is unparcelled.
     */
    public static final Parcelable.Creator<Season> CREATOR = new Parcelable.Creator<Season>() {
        @Override
        public Season createFromParcel(Parcel source) {
            return new Season(source);
        }

        @Override
        public Season[] newArray(int size) {
            return new Season[size];
        }
    };

    /**
     * Ints stay 0 and strings null until a setter runs, and those defaults are what get parcelled.
     */
    public Season() {
    }

    /**
     * Reads string, int, int, string, int, int, string, string, the order writeToParcel writes. A
     * change on either side must be made on both.
     */
    protected Season(Parcel in) {
        this.airDate = in.readString();
        this.episodeCount = in.readInt();
        this.id = in.readInt();
        this.posterPath = in.readString();
        this.seasonNumber = in.readInt();
        this.tvId = in.readInt();
        this.tvName = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.airDate);
        dest.writeInt(this.episodeCount);
        dest.writeInt(this.id);
        dest.writeString(this.posterPath);
        dest.writeInt(this.seasonNumber);
        dest.writeInt(this.tvId);
        dest.writeString(this.tvName);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAirDate() {
        return airDate;
    }

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getTvId() {
        return tvId;
    }

    public void setTvId(int tvId) {
        this.tvId = tvId;
    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
