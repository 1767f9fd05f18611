/*
 * Hands the model to the module's providePresenter and returns the review presenter, throwing
 * NullPointerException on a null result, since the method is not declared nullable.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewFragmentModule_ProvidePresenterFactory {
  public static ReviewFragmentContract$Presenter proxyProvidePresenter(
      ReviewFragmentModule instance, ReviewFragmentContract$Model model) {
    ReviewFragmentContract$Presenter presenter = instance.providePresenter(model);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
