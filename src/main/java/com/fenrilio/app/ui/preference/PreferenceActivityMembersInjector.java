/*
 * Dagger members injector that sets PreferenceActivity.presenter to the PreferencePresenter taken
 * from its provider.
 */
package com.fenrilio.app.ui.preference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PreferenceActivityMembersInjector implements MembersInjector<PreferenceActivity> {
    private final Provider<PreferencePresenter> presenterProvider;

    public PreferenceActivityMembersInjector(Provider<PreferencePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PreferenceActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(PreferenceActivity instance, PreferencePresenter presenter) {
        instance.presenter = presenter;
    }
}
