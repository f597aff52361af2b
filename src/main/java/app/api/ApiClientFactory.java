/*
 * Dagger factory that builds an ApiClient from five providers. Each call to get() asks every
 * provider for an instance and passes them to newInstance, so each get() returns a new ApiClient.
 * Whether the dependencies themselves are shared depends on the providers. The static create and
 * newInstance methods build a factory or a client without calling a constructor directly.
 */
package app.api;

import com.fenrilio.app.data_geosekapp.new_services.buses.BusApiService;
import com.fenrilio.app.data_geosekapp.new_services.notifications.NotificationsApiService;

import localstore.PreferenceStore;
import localstore.VehicleDao;

import api.FenrilioApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiClientFactory implements Factory<ApiClient> {
    private final Provider<FenrilioApi> apiServiceProvider;

    private final Provider<BusApiService> busApiServiceProvider;

    private final Provider<NotificationsApiService> notificationsServiceProvider;

    private final Provider<PreferenceStore> preferencesProvider;

    private final Provider<VehicleDao> catalogRepositoryProvider;

    /**
     * The parameter named provider supplies the preference store.
     */
    public ApiClientFactory(Provider<FenrilioApi> apiServiceProvider, Provider<BusApiService> busApiService, Provider<NotificationsApiService> notificationsService, Provider<PreferenceStore> provider, Provider<VehicleDao> catalogRepositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.busApiServiceProvider = busApiService;
        this.notificationsServiceProvider = notificationsService;
        this.preferencesProvider = provider;
        this.catalogRepositoryProvider = catalogRepositoryProvider;
    }

    public static ApiClientFactory create(Provider<FenrilioApi> apiServiceProvider, Provider<BusApiService> busApiServiceProvider, Provider<NotificationsApiService> notificationsApiServiceProvider, Provider<PreferenceStore> preferencesProvider, Provider<VehicleDao> catalogRepositoryProvider) {
        return new ApiClientFactory(apiServiceProvider, busApiServiceProvider, notificationsApiServiceProvider, preferencesProvider, catalogRepositoryProvider);
    }

    public static ApiClient newInstance(FenrilioApi apiService, BusApiService busApiService, NotificationsApiService notificationsService, PreferenceStore preferences, VehicleDao catalogRepository) {
        return new ApiClient(apiService, busApiService, notificationsService, preferences, catalogRepository);
    }

    @Override
    public ApiClient get() {
        // Arguments follow the ApiClient constructor order, with the bus service before the
        // notifications service.
        return newInstance(apiServiceProvider.get(), busApiServiceProvider.get(), notificationsServiceProvider.get(), preferencesProvider.get(), catalogRepositoryProvider.get());
    }
}
