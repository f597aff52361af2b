package profile;

import zn.b_2;

public final class ProfileFragmentMembersInjector implements b_2<ProfileFragment> {

  /**
   * The presenter arrives as Object; the cast throws ClassCastException for any other type.
   */
  public static void injectMembers(ProfileFragment instance, Object presenter) {
    instance.presenter = (ProfilePresenter) presenter;
  }

}
