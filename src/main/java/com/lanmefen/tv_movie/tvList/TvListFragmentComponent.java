package com.lanmefen.tv_movie.tvList;

/**
 * inject sets the fragment's presenter; TvListFragment calls it once from onCreate().
 */
interface TvListFragmentComponent {
    void inject(TvListFragment tvListFragment);

}
