/*
 * Builds VehiclesPresenter instances for Dagger from an ApiClient Provider; create wraps the
 * provider, and get builds a new presenter through newInstance.
 */
package com.fenrilio.app.ui.vehicles;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehiclesPresenter_Factory implements Factory<VehiclesPresenter> {
  private final Provider<ApiClient> dataManagerProvider;

  public VehiclesPresenter_Factory(final Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static VehiclesPresenter_Factory create(final Provider<ApiClient> dataManagerProvider) {
    return new VehiclesPresenter_Factory(dataManagerProvider);
  }

  public static VehiclesPresenter newInstance(final ApiClient dataManager) {
    return new VehiclesPresenter(dataManager);
  }

  @Override
  public VehiclesPresenter get() {
    // Each call asks the provider for an ApiClient and returns a new presenter; no instance is
    // kept here.
    return VehiclesPresenter_Factory.newInstance(dataManagerProvider.get());
  }
}
