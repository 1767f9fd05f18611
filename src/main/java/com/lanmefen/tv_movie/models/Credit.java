/*
 * Holds one person's credit entry and can be written to and rebuilt from a Parcel. Values arrive
 * through the setters, and the two URL getters join a stored path onto a base URL from API.
 * writeToParcel and the Parcel constructor must handle the same eleven fields in the same order,
 * since a Parcel stores values by position, not by name.
 */
package com.lanmefen.tv_movie.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmefen.tv_movie.app.API;

public class Credit implements Parcelable {
    private String id;
    private String name;
    private String profilePath;
    private String thumbnailPath;
    /**
     * Android rebuilds Credit objects from a Parcel through this static CREATOR field, which
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Credit> CREATOR = new Parcelable.Creator<Credit>() {
        @Override
        public Credit createFromParcel(Parcel source) {
            return new Credit(source);
        }

        @Override
        public Credit[] newArray(int size) {
            return new Credit[size];
        }
    };
    private int order;
    private int position;
    private String character;
    private String role;
    private String job;
    private String knownFor;
    private String originalName;

    public Credit() {
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRole() {
        return this.role;
    }

    public int getOrder() {
        return this.order;
    }

    public String getJob() {
        return this.job;
    }

    public int getPosition() {
        return this.position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKnownFor(String knownFor) {
        this.knownFor = knownFor;
    }

    public String getName() {
        return this.name;
    }

    public String getKnownFor() {
        return this.knownFor;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no special content flags are reported.
        return 0;
    }

    public String getProfileUrl() {
        // Profile images use the poster base URL. The result is the two strings joined, so
        // profilePath must hold only the path part.
        return API.posterUrl + this.profilePath;
    }

    public String getProfilePath() {
        return this.profilePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.profilePath);
        dest.writeString(this.thumbnailPath);
        dest.writeInt(this.order);
        dest.writeInt(this.position);
        dest.writeString(this.character);
        dest.writeString(this.role);
        dest.writeString(this.job);
        dest.writeString(this.knownFor);
        dest.writeString(this.originalName);
    }

    protected Credit(Parcel in) {
        // Reads fields back in exactly the order writeToParcel wrote them. Reading one out of
        // order would shift every later value into the wrong field.
        this.id = in.readString();
        this.name = in.readString();
        this.profilePath = in.readString();
        this.thumbnailPath = in.readString();
        this.order = in.readInt();
        this.position = in.readInt();
        this.character = in.readString();
        this.role = in.readString();
        this.job = in.readString();
        this.knownFor = in.readString();
        this.originalName = in.readString();
    }

    public String getThumbnailUrl() {
        // Thumbnails use the backdrop base URL rather than the poster base URL used by
        // getProfileUrl.
        return API.backdropUrl + this.thumbnailPath;
    }

    public String getCharacter() {
        return this.character;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalName() {
        return this.originalName;
    }

    public String getId() {
        return this.id;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
