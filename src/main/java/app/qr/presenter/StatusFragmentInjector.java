/*
 * Dagger members injector: injectMembers takes a QrPresenter from the provider and stores it in
 * the fragment's package-private presenter field through injectPresenter, which accepts an Object
 * and casts it.
 */
package app.qr.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StatusFragmentInjector implements MembersInjector<StatusFragment> {
  private final Provider<QrPresenter> presenterProvider;

  public StatusFragmentInjector(Provider<QrPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StatusFragment instance, Object presenterValue) {
    instance.presenter = (QrPresenter) presenterValue;
  }
}
