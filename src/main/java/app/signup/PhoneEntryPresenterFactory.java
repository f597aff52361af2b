/*
 * Builds PhoneEntryPresenter instances for dependency injection: get takes an ApiClient from the
 * provider on each call and passes it to newInstance, which can also be called directly without a
 * provider, while create only wraps a provider in a new factory.
 */
package app.signup;

import dagger.internal.Factory;
import app.api.ApiClient;
import javax.inject.Provider;

public final class PhoneEntryPresenterFactory implements Factory<PhoneEntryPresenter> {
    private final Provider<ApiClient> dataManagerProvider;

    public PhoneEntryPresenterFactory(Provider<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PhoneEntryPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static PhoneEntryPresenterFactory create(Provider<ApiClient> dataManagerProvider) {
        return new PhoneEntryPresenterFactory(dataManagerProvider);
    }

    public static PhoneEntryPresenter newInstance(ApiClient dataManager) {
        return new PhoneEntryPresenter(dataManager);
    }
}
