package com.lanmefen.tv_movie.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * Browse filter settings. The copy constructor is how callers get an independent copy; strings and
 * the enum are immutable, so sharing them is harmless.
 */
public class FilterOption implements Parcelable,Cloneable {
    private MediaType mediaType;
    private int minRating;
    private int maxRating;
    private int fromYear;
    private int toYear;
    private String sortBy;
    private String genre;

    public void setMaxRating(int maxRating) {
        this.maxRating = maxRating;
    }

    public int getMaxRating() {
        return maxRating;
    }

    // FilterDialog's setters; the readers use getMaxRating (genre position), getMinRating (sort
    // position), getSortBy (genre name) and getGenre (sort value).
    public void setGenrePosition(int position) { this.maxRating = position; }
    public void setSortPosition(int position) { this.minRating = position; }
    public void setGenreName(String name) { this.sortBy = name; }
    public void setSortOption(String option) { this.genre = option; }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setToYear(int toYear) {
        this.toYear = toYear;
    }

    public int getMinRating() {
        return minRating;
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
        // mediaType is stored as its ordinal (MOVIE 0, TV 1), with -1 for null. Reordering
        // MediaType changes what a stored value means.
        dest.writeInt(this.mediaType == null ? -1 : this.mediaType.ordinal());
        dest.writeInt(this.minRating);
        dest.writeInt(this.maxRating);
        dest.writeInt(this.fromYear);
        dest.writeInt(this.toYear);
        dest.writeString(this.sortBy);
        dest.writeString(this.genre);
    }

    /**
     * Defaults: both ratings 0, and both years set to the current calendar year. sortBy and genre
     * start as null.
     */
    public FilterOption(MediaType mediaType) {
        int currentYear = (Calendar.getInstance()).get(Calendar.YEAR);
        this.mediaType = mediaType;
        this.minRating = 0;
        this.maxRating = 0;
        this.fromYear = currentYear;
        this.toYear = currentYear;
    }

    private FilterOption(Parcel in) {
        int tmpMediaType = in.readInt();
        // -1 restores null. Any other value indexes values(), so an ordinal outside the enum
        // throws ArrayIndexOutOfBoundsException.
        this.mediaType = tmpMediaType == -1 ? null : MediaType.values()[tmpMediaType];
        this.minRating = in.readInt();
        this.maxRating = in.readInt();
        this.fromYear = in.readInt();
        this.toYear = in.readInt();
        this.sortBy = in.readString();
        this.genre = in.readString();
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setMinRating(int minRating) {
        this.minRating = minRating;
    }

    public void setFromYear(int fromYear) {
        this.fromYear = fromYear;
    }

    public String getGenre() {
        return genre;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    /**
     * Field-by-field copy, so changes to the new object leave the source untouched.
     */
    public FilterOption(FilterOption filterOption) {
        mediaType = filterOption.getMediaType();
        minRating = filterOption.getMinRating();
        maxRating = filterOption.getMaxRating();
        fromYear = filterOption.getFromYear();
        toYear = filterOption.getToYear();
        sortBy = filterOption.getSortBy();
        genre = filterOption.getGenre();
    }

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
