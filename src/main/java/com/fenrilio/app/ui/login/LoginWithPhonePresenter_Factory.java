package com.fenrilio.app.ui.login;

import dagger.internal.Factory;
import app.api.ApiClient;

public final class LoginWithPhonePresenter_Factory implements Factory<LoginWithPhonePresenter> {

    /**
     * Builds a fresh presenter around the given client on every call.
     */
    public static LoginWithPhonePresenter newInstance(ApiClient dataManager) {
        return new LoginWithPhonePresenter(dataManager);
    }
}
