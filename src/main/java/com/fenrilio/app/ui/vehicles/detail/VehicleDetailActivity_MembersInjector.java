/*
 * Fills VehicleDetailActivity's package-private presenter field with a presenter from the
 * provider. injectPresenter takes an Object and casts it, so passing anything other than a
 * DeleteVehiclePresenter fails with a ClassCastException.
 */
package com.fenrilio.app.ui.vehicles.detail;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class VehicleDetailActivity_MembersInjector implements MembersInjector<VehicleDetailActivity> {
  private final Provider<DeleteVehiclePresenter> presenterProvider;

  public VehicleDetailActivity_MembersInjector(Provider<DeleteVehiclePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VehicleDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VehicleDetailActivity instance, Object presenter) {
    instance.presenter = (DeleteVehiclePresenter) presenter;
  }
}
