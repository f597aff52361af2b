package app.signup;

import app.api.ApiClient;
import pr.a_2;

public final class RegisterPresenterFactory implements ao.e_2<RegisterPresenter> {
    private final a_2<ApiClient> dataManagerProvider;

    public RegisterPresenterFactory(a_2<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RegisterPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static RegisterPresenterFactory create(a_2<ApiClient> dataManagerProvider) {
        return new RegisterPresenterFactory(dataManagerProvider);
    }

    public static RegisterPresenter newInstance(ApiClient dataManager) {
        return new RegisterPresenter(dataManager);
    }
}
