package com.fenrilio.app.ui.home.lodging;

import zn.b_2;

public final class PayLodgingFragmentMembersInjector implements b_2<PayLodgingFragment> {
  /**
   * Assigns the field directly, which is why presenter is not private in the fragment.
   */
  public static void injectPresenter(PayLodgingFragment instance, PayLodgingPresenter presenter) {
    instance.presenter = presenter;
  }
}
