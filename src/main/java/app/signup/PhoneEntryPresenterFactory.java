package app.signup;

import app.api.ApiClient;
import pr.a_2;

public final class PhoneEntryPresenterFactory implements ao.e_2<PhoneEntryPresenter> {
    private final a_2<ApiClient> dataManagerProvider;

    public PhoneEntryPresenterFactory(a_2<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PhoneEntryPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static PhoneEntryPresenterFactory create(a_2<ApiClient> dataManagerProvider) {
        return new PhoneEntryPresenterFactory(dataManagerProvider);
    }

    public static PhoneEntryPresenter newInstance(ApiClient dataManager) {
        return new PhoneEntryPresenter(dataManager);
    }
}
