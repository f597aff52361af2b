package com.fenrilio.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FenrilioApi;

/**
 * Adapts ApplicationModule.provideFenrilioService for the graph. Each get() builds a new
 * ApiClient through the module.
 */
public final class ApplicationModule_ProvideFenrilioServiceFactory implements Factory<FenrilioApi> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideFenrilioService());
  }
}
