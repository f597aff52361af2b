package com.fenrilio.app.injection.module;

import ao.e_2;
import ao.h_2;

import com.fenrilio.app.data_geosekapp.new_services.buses.BusApiService;

/**
 * Adapts ApplicationModule.provideBusApiService for the graph. get() asks the module again on
 * every call, so this factory caches nothing.
 */
public final class ApplicationModule_ProvideBusApiServiceFactory implements e_2<BusApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBusApiServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BusApiService get() {
    return provideBusApiService(module);
  }

  public static ApplicationModule_ProvideBusApiServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBusApiServiceFactory(module);
  }

  /**
   * The static form lets callers obtain the service from a module without creating a factory.
   */
  public static BusApiService provideBusApiService(ApplicationModule instance) {
    return h_2.e(instance.provideBusApiService());
  }
}
