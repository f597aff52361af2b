/*
 * Supplies DeleteVehiclePresenter instances to Dagger. create wraps an ApiClient provider, and
 * each get asks that provider for a client and builds a new presenter through newInstance.
 * newInstance can also build one directly from a given client.
 */
package com.fenrilio.app.ui.vehicles.detail;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteVehiclePresenter_Factory implements Factory<DeleteVehiclePresenter> {
  private final Provider<ApiClient> vehicleRepositoryProvider;

  public DeleteVehiclePresenter_Factory(Provider<ApiClient> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public static DeleteVehiclePresenter_Factory create(Provider<ApiClient> vehicleRepositoryProvider) {
    return new DeleteVehiclePresenter_Factory(vehicleRepositoryProvider);
  }

  public static DeleteVehiclePresenter newInstance(ApiClient vehicleRepository) {
    return new DeleteVehiclePresenter(vehicleRepository);
  }

  @Override
  public DeleteVehiclePresenter get() {
    return newInstance(vehicleRepositoryProvider.get());
  }
}
