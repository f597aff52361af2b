/*
 * Sets RegisterFragment's package-private presenter field from a provider of Object.
 * injectPresenter casts the value to RegisterPresenter, so a provider of any other type fails with
 * ClassCastException.
 */
package app.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragmentMembersInjector implements MembersInjector<RegisterFragment> {
    private final Provider<Object> presenterProvider;

    public RegisterFragmentMembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RegisterFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(RegisterFragment instance, Object presenter) {
        instance.presenter = (RegisterPresenter) presenter;
    }
}
