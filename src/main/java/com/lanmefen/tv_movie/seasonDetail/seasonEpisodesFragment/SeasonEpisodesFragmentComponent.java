/*
 * Declares the one call that fills a SeasonEpisodesFragment's injected fields.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

interface SeasonEpisodesFragmentComponent {
    void inject (SeasonEpisodesFragment seasonEpisodesFragment);
}
