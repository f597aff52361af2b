/*
 * Builds VehicleRegisterPresenter with an ApiClient taken from a Provider. It is declared in the
 * same package, so it can reach the presenter's package-private constructor.
 */
package app.vehicle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.ApiClient;

public final class VehicleRegisterPresenter_Factory implements Factory<VehicleRegisterPresenter> {
    private final Provider<ApiClient> dataManagerProvider;

    public VehicleRegisterPresenter_Factory(Provider<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static VehicleRegisterPresenter_Factory create(Provider<ApiClient> dataManagerProvider) {
        return new VehicleRegisterPresenter_Factory(dataManagerProvider);
    }

    public static VehicleRegisterPresenter newInstance(ApiClient dataManager) {
        return new VehicleRegisterPresenter(dataManager);
    }

    @Override
    public VehicleRegisterPresenter get() {
        // The provider is asked again on each call, and each call returns a new presenter.
        return newInstance(dataManagerProvider.get());
    }
}
