/*
 * Fills HomeActivity's package-private presenter field with one value taken from the provider,
 * which is why this class sits in the same package.
 */
package com.fenrilio.app.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<Object> presenterProvider;

    public HomeActivityMembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * A provider value that is not a HomePresenter fails here with ClassCastException.
     */
    public static void injectPresenter(HomeActivity instance, Object presenter) {
        instance.presenter = (HomePresenter) presenter;
    }
}
