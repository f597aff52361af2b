package com.fenrilio.app.ui.home.geosek;

import zn.b_2;

public final class GeoSekActivityMembersInjector implements b_2<GeoSekActivity> {
  /**
   * The argument is typed Object and cast, so anything other than a GeoSekPresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(GeoSekActivity instance, Object presenter) {
    instance.presenter = (GeoSekPresenter) presenter;
  }
}
