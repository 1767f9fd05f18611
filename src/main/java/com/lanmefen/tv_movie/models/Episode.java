/*
 * Moves one episode's seven fields between screens as a Parcelable. writeToParcel writes five
 * strings and two ints in a fixed order, CREATOR hands the Parcel to the protected constructor,
 * and that constructor reads the fields back in the same order. The setters fill a new Episode
 * field by field.
 */
package com.lanmefen.tv_movie.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of one episode of a season, with the name of that season. writeToParcel and
 * Episode(Parcel) must handle the fields in the same order.
 */
public class Episode implements Parcelable {
    private String airDate;
    private int episodeNumber;
    private String name;
    private String overview;
    private String stillPath;
    private int seasonNumber;
    private String seasonName;

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels an Episode,
     * so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<Episode> CREATOR = new Parcelable.Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel source) {
            return new Episode(source);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };

    public Episode() {
    }

    /**
     * Each read must match the write at the same position in both type and order; a field added to
     * only one side shifts every later read onto another field's bytes. Null strings come back as
     * null.
     */
    protected Episode(Parcel in) {
        this.airDate = in.readString();
        this.episodeNumber = in.readInt();
        this.name = in.readString();
        this.overview = in.readString();
        this.stillPath = in.readString();
        this.seasonNumber = in.readInt();
        this.seasonName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.airDate);
        dest.writeInt(this.episodeNumber);
        dest.writeString(this.name);
        dest.writeString(this.overview);
        dest.writeString(this.stillPath);
        dest.writeInt(this.seasonNumber);
        dest.writeString(this.seasonName);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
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

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }
}
