package app.vehicle;

import factory.InstanceFactory;

import provider.ValueProvider;

import app.api.ApiClient;

/**
 * Builds presenters for injection. get creates a new presenter on each call, using the ApiClient
 * the provider returns at that moment.
 */
public final class VehicleRegisterPresenter_Factory implements InstanceFactory<VehicleRegisterPresenter> {
    private final ValueProvider<ApiClient> dataManagerProvider;

    public VehicleRegisterPresenter_Factory(ValueProvider<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static VehicleRegisterPresenter_Factory create(ValueProvider<ApiClient> dataManagerProvider) {
        return new VehicleRegisterPresenter_Factory(dataManagerProvider);
    }

    public static VehicleRegisterPresenter newInstance(ApiClient dataManager) {
        return new VehicleRegisterPresenter(dataManager);
    }

    @Override
    public VehicleRegisterPresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
