/*
 * Sets the presenter field of a VehiclesActivity from a Dagger Provider; injectMembers asks the
 * provider for a VehiclesPresenter on each call and hands it to injectPresenter.
 */
package com.fenrilio.app.ui.vehicles;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class VehiclesActivityMembersInjector implements MembersInjector<VehiclesActivity> {
  private final Provider<VehiclesPresenter> presenterProvider;

  public VehiclesActivityMembersInjector(Provider<VehiclesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VehiclesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * presenter is typed Object and cast, so anything other than a VehiclesPresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(VehiclesActivity instance, Object presenter) {
    instance.presenter = (VehiclesPresenter) presenter;
  }
}
