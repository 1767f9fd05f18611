/*
 * Holds one parsed response: the show plus its recommended and similar shows. It travels from the
 * model through the presenter to the fragment's showData, and the lists are stored as given,
 * without copying.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import com.lanmefen.tv_movie.models.TV;

import java.util.List;

class TvInfoFragmentData {
    private TV tv;
    private List<TV> recommendations;
    private List<TV> similars;

    TvInfoFragmentData(TV tv, List<TV> recommendations, List<TV> similars) {
        this.tv = tv;
        this.recommendations = recommendations;
        this.similars = similars;
    }

    List<TV> getRecommendations() {
        return recommendations;
    }

    List<TV> getSimilars() {
        return similars;
    }

    public TV getTv() {
        return tv;
    }
}
