package com.fenrilio.app.ui.home;

import injection.Injector;

public final class HomeActivityMembersInjector implements Injector<HomeActivity> {
    public static void injectPresenter(HomeActivity instance, Object presenter) {
        instance.presenter = (HomePresenter) presenter;
    }
}
