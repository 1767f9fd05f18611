/*
 * Fills the season fragment's presenter field. Each inject call supplies a newly built presenter.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

interface TvSeasonFragmentComponent {
    void inject(TvSeasonFragment tvSeasonFragment);
}
