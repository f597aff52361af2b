package app.qr.presenter;

import zn.b_2;

@SuppressWarnings("all")
public final class StatusFragmentInjector implements b_2<StatusFragment> {

  /**
   * Unchecked cast: a value of any other type throws ClassCastException.
   */
  public static void injectPresenter(StatusFragment instance, Object presenterValue) {
    instance.presenter = (QrPresenter) presenterValue;
  }
}
