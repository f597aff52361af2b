/*
 * Dagger members injector that takes a presenter from the provider on each injectMembers call and
 * casts it to ProfilePresenter when storing it in the fragment's package-private field. A provider
 * that yields any other type causes a ClassCastException.
 */
package profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Object> presenterProvider;

  public ProfileFragmentMembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(ProfileFragment instance, Object presenter) {
    instance.presenter = (ProfilePresenter) presenter;
  }

}
