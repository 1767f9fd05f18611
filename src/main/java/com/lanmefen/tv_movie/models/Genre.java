package com.lanmefen.tv_movie.models;

/**
 * One entry of a TMDB genre list, stored in the movies_genre or tv_genre table.
 */
public class Genre {
    private int id;
    private String name;

    public Genre() {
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
}
