package com.fenrilio.app.ui.valet;

public final class ValetFragmentMembersInjector implements zn.b_2<ValetFragment> {
  /**
   * Writes straight into the package-private presenter field, so that field must stay visible to
   * this class.
   */
  public static void injectPresenter(ValetFragment instance, ValetPresenter presenter) {
    instance.presenter = presenter;
  }
}
