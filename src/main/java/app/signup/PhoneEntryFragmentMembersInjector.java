/*
 * Fills PhoneEntryFragment's package-private presenter field from a provider. The provider yields
 * Object and injectPresenter casts it, so a value of any other type fails with ClassCastException.
 */
package app.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneEntryFragmentMembersInjector implements MembersInjector<PhoneEntryFragment> {
    private final Provider<Object> presenterProvider;

    public PhoneEntryFragmentMembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PhoneEntryFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PhoneEntryFragment instance, Object presenter) {
        instance.presenter = (PhoneEntryPresenter) presenter;
    }
}
