/*
 * Carries one review's four string fields (id, author, content and url) between screens as a
 * Parcelable. CREATOR passes the Parcel to the protected constructor, which reads the strings in
 * the order writeToParcel wrote them.
 */
package com.lanmefen.tv_movie.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of one review of a movie: its author, its text and the page that shows it.
 */
public class Review implements Parcelable {
    private String id;
    private String author;
    private String content;
    private String url;

    /**
     * Looked up by name when a Review is unparcelled.
     */
    public static final Parcelable.Creator<Review> CREATOR = new Parcelable.Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel source) {
            return new Review(source);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };

    public Review() {
    }

    /**
     * Reads in the same order as writeToParcel. Because all four fields are strings, a swap would
     * not fail but would put, for example, the author into the content field.
     */
    protected Review(Parcel in) {
        this.id = in.readString();
        this.author = in.readString();
        this.content = in.readString();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.author);
        dest.writeString(this.content);
        dest.writeString(this.url);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
