/*
 * Passes the JsonRequester to the module's provideModel and returns the review model, throwing
 * NullPointerException if the module returns null; the presenter factory takes this model as its
 * input.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewFragmentModule_ProvideModelFactory {
  public static ReviewFragmentContract$Model proxyProvideModel(ReviewFragmentModule instance,
      JsonRequester jsonRequester) {
    ReviewFragmentContract$Model model = instance.provideModel(jsonRequester);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
