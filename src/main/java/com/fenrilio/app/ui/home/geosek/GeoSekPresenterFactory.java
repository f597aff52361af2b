package com.fenrilio.app.ui.home.geosek;

import ao.e_2;

import app.api.ApiClient;

public final class GeoSekPresenterFactory implements e_2<GeoSekPresenter> {
  /**
   * Builds a new presenter on every call, with nothing cached.
   */
  public static GeoSekPresenter create(ApiClient dataManager){
    return new GeoSekPresenter(dataManager);
  }
}
