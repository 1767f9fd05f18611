/*
 * Dagger component that fills TvInfoFragment's presenter from TvInfoFragmentModule.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import dagger.Component;

@Component(modules = TvInfoFragmentModule.class)
interface TvInfoFragmentComponent {
    void inject(TvInfoFragment fragment);
}
