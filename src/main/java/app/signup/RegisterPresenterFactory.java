/*
 * Creates RegisterPresenter instances for dependency injection: get takes an ApiClient from the
 * provider on each call and hands it to newInstance, which can also be called directly, while
 * create just wraps a provider.
 */
package app.signup;

import dagger.internal.Factory;
import app.api.ApiClient;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final Provider<ApiClient> dataManagerProvider;

    public RegisterPresenterFactory(Provider<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RegisterPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static RegisterPresenterFactory create(Provider<ApiClient> dataManagerProvider) {
        return new RegisterPresenterFactory(dataManagerProvider);
    }

    public static RegisterPresenter newInstance(ApiClient dataManager) {
        return new RegisterPresenter(dataManager);
    }
}
