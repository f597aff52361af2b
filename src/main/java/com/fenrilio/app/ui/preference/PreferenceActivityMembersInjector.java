package com.fenrilio.app.ui.preference;

public final class PreferenceActivityMembersInjector implements zn.b_2<PreferenceActivity> {

    /**
     * Called during inject() in onCreate. presenter stays null until then.
     */
    public static void injectPresenter(PreferenceActivity instance, PreferencePresenter presenter) {
        instance.presenter = presenter;
    }
}
