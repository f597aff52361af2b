package com.fenrilio.app.injection.module;

import ao.e_2;
import ao.h_2;

import api.FenrilioApi;

/**
 * Adapts ApplicationModule.provideFenrilioService for the graph. Each get() builds a new
 * ApiClient through the module.
 */
public final class ApplicationModule_ProvideFenrilioServiceFactory implements e_2<FenrilioApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFenrilioServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FenrilioApi get() {
    return provideFenrilioService(module);
  }

  public static ApplicationModule_ProvideFenrilioServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFenrilioServiceFactory(module);
  }

  /**
   * Static entry point that works without a factory instance.
   */
  public static FenrilioApi provideFenrilioService(ApplicationModule instance) {
    return h_2.e(instance.provideFenrilioService());
  }
}
