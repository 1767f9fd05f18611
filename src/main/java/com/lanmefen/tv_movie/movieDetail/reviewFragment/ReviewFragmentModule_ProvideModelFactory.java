package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewFragmentModule_ProvideModelFactory
    implements Factory<ReviewFragmentContract$Model> {
  public static ReviewFragmentContract$Model proxyProvideModel(ReviewFragmentModule instance,
      JsonRequester jsonRequester) {
    ReviewFragmentContract$Model model = instance.provideModel(jsonRequester);
    Preconditions.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
