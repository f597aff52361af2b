package com.fenrilio.app.ui.vehicles.add;

import app.vehicle.VehicleRegisterPresenter;

import zn.b_2;

public final class AddVehicleActivityMembersInjector implements b_2<AddVehicleActivity> {
  /**
   * Sets the field directly, so it must run before onCreate calls attachView.
   */
  public static void injectPresenter(AddVehicleActivity instance, VehicleRegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
