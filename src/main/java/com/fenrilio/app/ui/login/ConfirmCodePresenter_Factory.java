package com.fenrilio.app.ui.login;

import app.api.ApiClient;

/**
 * Unscoped: the component asks for a new presenter on each ConfirmCodeActivity injection.
 */
public final class ConfirmCodePresenter_Factory {
    private ConfirmCodePresenter_Factory() {
    }

    public static ConfirmCodePresenter create(ApiClient dataManager) {
        return new ConfirmCodePresenter(dataManager);
    }
}
