/*
 * Dagger factory that builds a new GeoSekPresenter from the ApiClient provider on every get call;
 * the static create builds one from an ApiClient already in hand.
 */
package com.fenrilio.app.ui.home.geosek;

import dagger.internal.Factory;

import app.api.ApiClient;

public final class GeoSekPresenterFactory implements Factory<GeoSekPresenter> {
  private final javax.inject.Provider<ApiClient> dataManagerProvider;

  public GeoSekPresenterFactory(javax.inject.Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GeoSekPresenter get() {
    return create(dataManagerProvider.get());
  }

  public static GeoSekPresenter create(ApiClient dataManager){
    return new GeoSekPresenter(dataManager);
  }
}
