package com.fenrilio.app.ui.vehicles.detail;

import inject.MembersInjector;

public final class VehicleDetailActivity_MembersInjector implements MembersInjector<VehicleDetailActivity> {
  /**
   * Writes the package-private field directly. Any argument other than a DeleteVehiclePresenter
   * throws ClassCastException.
   */
  public static void injectPresenter(VehicleDetailActivity instance, Object presenter) {
    instance.presenter = (DeleteVehiclePresenter) presenter;
  }
}
