/*
 * Implements the application component by wiring module and factory providers. The builder
 * requires an ApplicationModule; the constructor stores it, and initialize creates the providers
 * in dependency order. Most providers are wrapped in DoubleCheck, so each object is created on
 * first request and then shared. The context provider is not wrapped, and application and context
 * are fetched straight from the module on every call. The API client needs three API providers and
 * two local stores, so they must be assigned before it.
 */
package com.fenrilio.app.injection.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.fenrilio.app.data_geosekapp.new_services.buses.BusApiService;
import com.fenrilio.app.data_geosekapp.new_services.notifications.NotificationsApiService;
import com.fenrilio.app.injection.module.ApplicationModule;
import com.fenrilio.app.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.fenrilio.app.injection.module.ApplicationModule_ProvideBusApiServiceFactory;
import com.fenrilio.app.injection.module.ApplicationModule_ProvideContextFactory;
import com.fenrilio.app.injection.module.ApplicationModule_ProvideNotificationApiServiceFactory;
import com.fenrilio.app.injection.module.ApplicationModule_ProvideFenrilioServiceFactory;

import app.api.ApiClient;
import app.api.ApiClientFactory;

import localstore.VehicleDao;
import localstore.VehicleDaoFactory;
import localstore.PreferenceStore;
import localstore.PreferenceStoreFactory;
import localstore.DatabaseHelper;
import localstore.DatabaseHelperFactory;

import api.FenrilioApi;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<FenrilioApi> provideFenrilioServiceProvider;

  private Provider<BusApiService> provideBusApiServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PreferenceStore> preferencesHelperProvider;

  private Provider<DatabaseHelper> sQLiteHelperProvider;

  private Provider<VehicleDao> databaseHelperProvider;

  private Provider<NotificationsApiService> provideNotificationApiServiceProvider;

  private Provider<ApiClient> dataManagerProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    // Stored for application and context, which call the module directly instead of going through
    // a provider.
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);
  }

  private final ApplicationModule applicationModule;

  private final DaggerApplicationComponent applicationComponent = this;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Wrapped in DoubleCheck, the module method runs only once, and every get() returns that same
    // FenrilioApi.
    this.provideFenrilioServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFenrilioServiceFactory.create(applicationModuleParam));
    // Not wrapped in DoubleCheck, so each get reruns the module method; the preference and
    // database factories below receive this provider.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.preferencesHelperProvider =
        DoubleCheck.provider(PreferenceStoreFactory.create(this.provideContextProvider));
    this.sQLiteHelperProvider =
        DoubleCheck.provider(DatabaseHelperFactory.create(this.provideContextProvider));
    // The vehicle store takes the database helper provider, so the helper must be assigned on the
    // line above first; both are shared single instances.
    this.databaseHelperProvider =
        DoubleCheck.provider(VehicleDaoFactory.create(this.sQLiteHelperProvider));
    this.provideBusApiServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideBusApiServiceFactory.create(applicationModuleParam));
    this.provideNotificationApiServiceProvider =
            DoubleCheck.provider(ApplicationModule_ProvideNotificationApiServiceFactory.create(applicationModuleParam));
    // Assigned last because Java reads the five provider fields at this moment, and a field not
    // yet assigned would be captured as null; the result is one shared API client.
    this.dataManagerProvider =
        DoubleCheck.provider(
            ApiClientFactory.create(
                provideFenrilioServiceProvider,
                        provideBusApiServiceProvider,
                        provideNotificationApiServiceProvider,
                        preferencesHelperProvider, databaseHelperProvider));
  }

  @Override
  public Application application() {
    // Goes to the module on every call; nothing is cached in this component.
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public BusApiService busApiService() {
    // Returns the single cached instance held by the DoubleCheck provider; the same holds for the
    // other provider-backed accessors below.
    return provideBusApiServiceProvider.get();
  }

  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public ApiClient dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public VehicleDao databaseHelper() {
    return databaseHelperProvider.get();
  }

  @Override
  public NotificationsApiService notificationsApiService() {
    return provideNotificationApiServiceProvider.get();
  }

  @Override
  public FenrilioApi fenrilioService() {
    return provideFenrilioServiceProvider.get();
  }

  @Override
  public PreferenceStore preferencesHelper() {
    return preferencesHelperProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never set, so the module must be
      // supplied before build.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here with a NullPointerException, not later at build time; calling
      // this twice keeps only the last module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
