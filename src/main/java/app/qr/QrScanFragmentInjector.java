package app.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrScanFragmentInjector implements MembersInjector<QrScanFragment> {
  private final Provider<Object> presenterProvider;

  public QrScanFragmentInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(QrScanFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /** Object, since QrAccessPresenter is package-private; anything else throws ClassCastException. */
  public static void injectPresenter(QrScanFragment instance, Object presenter) {
    instance.presenter = (QrAccessPresenter) presenter;
  }
}
