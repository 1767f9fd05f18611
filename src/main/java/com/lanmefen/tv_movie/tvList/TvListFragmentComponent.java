package com.lanmefen.tv_movie.tvList;

/**
 * inject sets the fragment's presenter; TvListFragment calls it once from c().
 */
interface TvListFragmentComponent {
    void inject(TvListFragment tvListFragment);

}
