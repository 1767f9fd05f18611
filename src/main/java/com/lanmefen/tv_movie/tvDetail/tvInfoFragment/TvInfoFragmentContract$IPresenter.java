/*
 * Presenter contract with no members; TvInfoFragmentPresenter implements it.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

public interface TvInfoFragmentContract$IPresenter {
}
