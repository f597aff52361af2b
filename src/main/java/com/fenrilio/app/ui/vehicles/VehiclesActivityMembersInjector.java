package com.fenrilio.app.ui.vehicles;

import zn.b_2;

public final class VehiclesActivityMembersInjector implements b_2<VehiclesActivity> {
  /**
   * The presenter arrives as Object and is cast. Anything other than a VehiclesPresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(VehiclesActivity instance, Object presenter) {
    instance.presenter = (VehiclesPresenter) presenter;
  }
}
