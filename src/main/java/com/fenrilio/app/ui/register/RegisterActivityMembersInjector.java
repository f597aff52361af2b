package com.fenrilio.app.ui.register;

/**
 * Assigns the presenter field directly, which is why that field is package-private.
 */
public final class RegisterActivityMembersInjector implements zn.b_2<RegisterActivity> {
  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
