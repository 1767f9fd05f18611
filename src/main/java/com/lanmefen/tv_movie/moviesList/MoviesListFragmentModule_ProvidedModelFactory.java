/*
 * Factory for the model: get obtains a JsonRequester from its provider and passes it to the
 * module's providedModel, failing with the given message if null comes back.
 */
package com.lanmefen.tv_movie.moviesList;

import com.lanmefen.tv_movie.network.JsonRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoviesListFragmentModule_ProvidedModelFactory implements Factory<MoviesListFragmentContract$IModel> {
  private final MoviesListFragmentModule module;

  private final Provider<JsonRequester> jsonRequesterProvider;

  public MoviesListFragmentModule_ProvidedModelFactory(MoviesListFragmentModule module,
      Provider<JsonRequester> jsonRequesterProvider) {
    this.module = module;
    this.jsonRequesterProvider = jsonRequesterProvider;
  }

  @Override
  public MoviesListFragmentContract$IModel get() {
    return providedModel(module, jsonRequesterProvider.get());
  }

  /**
   * Each call constructs a new model, which registers itself as the requester's listener and
   * replaces any listener set on that requester before.
   */
  public static MoviesListFragmentContract$IModel providedModel(MoviesListFragmentModule module, JsonRequester jsonRequester) {
    return Preconditions.checkNotNull(module.providedModel(jsonRequester), "Cannot return null from a non-@Nullable @Provides method");
  }
}
