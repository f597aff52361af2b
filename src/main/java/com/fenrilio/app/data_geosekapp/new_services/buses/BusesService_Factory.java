/*
 * Dagger factory that builds a new BusesService from its provider's Context each time get is
 * called; it caches no instance.
 */
package com.fenrilio.app.data_geosekapp.new_services.buses;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusesService_Factory implements Factory<BusesService> {
  private final Provider<Context> contextProvider;

  public BusesService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BusesService get() {
    // The Context provider is queried on each get, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static BusesService_Factory create(Provider<Context> contextProvider) {
    return new BusesService_Factory(contextProvider);
  }

  public static BusesService newInstance(Context context) {
    return new BusesService(context);
  }
}
