package com.fenrilio.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenrilio.app.data_geosekapp.new_services.buses.BusApiService;

/**
 * Adapts ApplicationModule.provideBusApiService for the graph. get() asks the module again on
 * every call, so this factory caches nothing.
 */
public final class ApplicationModule_ProvideBusApiServiceFactory implements Factory<BusApiService> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideBusApiService());
  }
}
