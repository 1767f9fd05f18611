/*
 * Stores the given presenter directly into the fragment's package-visible presenter field, with no
 * null check.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import dagger.MembersInjector;

public final class ReviewFragment_MembersInjector {
  public static void injectPresenter(ReviewFragment instance,
      ReviewFragmentContract$Presenter presenter) {
    instance.presenter = presenter;
  }
}
