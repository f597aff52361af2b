/*
 * Sets the presenter field of an AddVehicleActivity from a Dagger Provider; injectMembers fetches
 * a VehicleRegisterPresenter from the provider on each call and passes it to injectPresenter.
 */
package com.fenrilio.app.ui.vehicles.add;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.vehicle.VehicleRegisterPresenter;


public final class AddVehicleActivityMembersInjector implements MembersInjector<AddVehicleActivity> {
  private final Provider<VehicleRegisterPresenter> presenterProvider;

  public AddVehicleActivityMembersInjector(Provider<VehicleRegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddVehicleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddVehicleActivity instance, VehicleRegisterPresenter presenter) {
    // A plain field assignment that replaces any previous presenter.
    instance.presenter = presenter;
  }
}
