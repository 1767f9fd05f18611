/*
 * Display contract the presenter drives: it shows or hides a loading state, then shows either a TV
 * list or an error message.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import com.lanmefen.tv_movie.models.TV;

import java.util.List;

public interface PersonTvFragmentContract$IView {

    void showTvList(List<TV> tvList);
    void showLoading();
    void hideLoading();
    void showError(String errorMessage);
}
