/*
 * Two media kinds. FilterOption parcels them by ordinal, so their order matters.
 */
package com.lanmefen.tv_movie.models;

public enum MediaType {
    MOVIE,TV
}
