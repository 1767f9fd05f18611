package com.lanmefen.tv_movie.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of one video (trailer, teaser, ...) of a movie. Its watch page and thumbnail
 * are built from the site that hosts it and its key there.
 */
public class Video implements Parcelable {
    private String id;
    private String name;
    private String key;
    private String site;
    private String type;

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public Video() {
    }

    protected Video(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.key = in.readString();
        this.site = in.readString();
        this.type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.site);
        dest.writeString(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The page that plays the video on its site: Vimeo, else YouTube, where TMDB keeps most videos.
     */
    public static String getVideoUrl(Video video) {
        if ("Vimeo".equalsIgnoreCase(video.site)) {
            return "https://vimeo.com/" + video.key;
        }
        return "https://www.youtube.com/watch?v=" + video.key;
    }

    /**
     * The video's picture. Only YouTube serves one by key; for other sites this is empty (never
     * null), and the placeholder shows.
     */
    public static String getThumbnailUrl(Video video) {
        if ("YouTube".equalsIgnoreCase(video.site)) {
            return "https://img.youtube.com/vi/" + video.key + "/hqdefault.jpg";
        }
        return "";
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setType(String type) {
        this.type = type;
    }
}
