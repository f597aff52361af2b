package com.fenrilio.app.ui.preference;

import app.api.ApiClient;

import ao.e_2;

public final class PreferencePresenterFactory implements e_2<PreferencePresenter> {

    /**
     * Returns a new presenter on every call; nothing is cached.
     */
    public static PreferencePresenter createPresenter(ApiClient dataManager) {
        return new PreferencePresenter(dataManager);
    }
}
