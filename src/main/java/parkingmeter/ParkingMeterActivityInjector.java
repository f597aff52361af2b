package parkingmeter;

import com.fenrilio.app.ui.home.map.ParkingMeterActivity;
import com.fenrilio.app.ui.home.map.ParkingMeterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingMeterActivityInjector implements MembersInjector<ParkingMeterActivity> {
  private final Provider<ParkingMeterPresenter> presenterProvider;

  public ParkingMeterActivityInjector(Provider<ParkingMeterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ParkingMeterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingMeterActivity instance, ParkingMeterPresenter presenter) {
    instance.presenter = presenter;
  }
}
