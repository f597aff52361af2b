package app.signup;

import zn.b_2;

public final class PhoneEntryFragmentMembersInjector implements b_2<PhoneEntryFragment> {
    public static void injectPresenter(PhoneEntryFragment instance, Object presenter) {
        instance.presenter = (PhoneEntryPresenter) presenter;
    }
}
