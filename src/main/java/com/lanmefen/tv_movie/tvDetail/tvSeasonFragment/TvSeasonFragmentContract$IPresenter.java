package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

/**
 * Declares no methods. The fragment holds the presenter by its class type.
 */
public interface TvSeasonFragmentContract$IPresenter {
}
