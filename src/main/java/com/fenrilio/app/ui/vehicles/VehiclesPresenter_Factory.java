package com.fenrilio.app.ui.vehicles;

import app.api.ApiClient;

/**
 * Each get() builds a new presenter from the ApiClient supplied by the provider.
 */
public final class VehiclesPresenter_Factory implements ao.e_2<VehiclesPresenter> {
  private final pr.a_2<ApiClient> dataManagerProvider;

  public VehiclesPresenter_Factory(final pr.a_2<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static VehiclesPresenter_Factory create(final pr.a_2<ApiClient> dataManagerProvider) {
    return new VehiclesPresenter_Factory(dataManagerProvider);
  }

  /**
   * The same construction path is used by get().
   */
  public static VehiclesPresenter newInstance(final ApiClient dataManager) {
    return new VehiclesPresenter(dataManager);
  }

  @Override
  public VehiclesPresenter get() {
    return VehiclesPresenter_Factory.newInstance(dataManagerProvider.get());
  }
}
