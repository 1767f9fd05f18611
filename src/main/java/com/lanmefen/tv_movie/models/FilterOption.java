/*
 * Carries the state of a browse filter for one media type: sort and genre positions, a year range,
 * and the chosen genre and sort labels. It can be duplicated with the copy constructor and sent
 * through a Parcel, with the media type stored by its enum ordinal.
 */
package com.lanmefen.tv_movie.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class FilterOption implements Parcelable,Cloneable {
    private MediaType mediaType;
    private int sortPosition;
    private int genrePosition;
    private int fromYear;
    private int toYear;
    private String genreName;
    private String sortOption;

    public void setGenrePosition(int genrePosition) {
        this.genrePosition = genrePosition;
    }

    public int getGenrePosition() {
        return genrePosition;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setToYear(int toYear) {
        this.toYear = toYear;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    public int getFromYear() {
        return fromYear;
    }

    public int getToYear() {
        return toYear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null media type is written as -1, since ordinals start at 0. MOVIE is written as 0 and
        // TV as 1.
        dest.writeInt(this.mediaType == null ? -1 : this.mediaType.ordinal());
        dest.writeInt(this.sortPosition);
        dest.writeInt(this.genrePosition);
        dest.writeInt(this.fromYear);
        dest.writeInt(this.toYear);
        // The two strings go last, and the Parcel constructor must read the same seven values in
        // this order.
        dest.writeString(this.genreName);
        dest.writeString(this.sortOption);
    }

    /**
     * Defaults: both positions 0, and both years set to the current calendar year. genreName and
     * sortOption start as null.
     */
    public FilterOption(MediaType mediaType) {
        // The year comes from the device calendar when the filter is built, so a new filter's
        // range covers only the current year.
        int currentYear = (Calendar.getInstance()).get(Calendar.YEAR);
        this.mediaType = mediaType;
        this.sortPosition = 0;
        this.genrePosition = 0;
        this.fromYear = currentYear;
        this.toYear = currentYear;
    }

    private FilterOption(Parcel in) {
        int tmpMediaType = in.readInt();
        // -1 maps back to null. Any other value indexes MediaType.values(), so the enum's constant
        // order must match the order used when the Parcel was written.
        this.mediaType = tmpMediaType == -1 ? null : MediaType.values()[tmpMediaType];
        this.sortPosition = in.readInt();
        this.genrePosition = in.readInt();
        this.fromYear = in.readInt();
        this.toYear = in.readInt();
        this.genreName = in.readString();
        this.sortOption = in.readString();
    }

    public String getGenreName() {
        return genreName;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public void setFromYear(int fromYear) {
        this.fromYear = fromYear;
    }

    public String getSortOption() {
        return sortOption;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setSortOption(String sortOption) {
        this.sortOption = sortOption;
    }

    public FilterOption(FilterOption filterOption) {
        // Copies field by field through the getters. The strings are shared references, but String
        // is immutable, so setting a field on the copy leaves the original unchanged.
        mediaType = filterOption.getMediaType();
        sortPosition = filterOption.getSortPosition();
        genrePosition = filterOption.getGenrePosition();
        fromYear = filterOption.getFromYear();
        toYear = filterOption.getToYear();
        genreName = filterOption.getGenreName();
        sortOption = filterOption.getSortOption();
    }

    /**
     * Android recreates FilterOption objects through this CREATOR, which reaches the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FilterOption> CREATOR = new Parcelable.Creator<FilterOption>() {
        @Override
        public FilterOption createFromParcel(Parcel source) {
            return new FilterOption(source);
        }

        @Override
        public FilterOption[] newArray(int size) {
            return new FilterOption[size];
        }
    };
}
