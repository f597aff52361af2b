package app.signup;

import zn.b_2;

public final class RegisterFragmentMembersInjector implements b_2<RegisterFragment> {
    public static void injectPresenter(RegisterFragment instance, Object presenter) {
        instance.presenter = (RegisterPresenter) presenter;
    }
}
