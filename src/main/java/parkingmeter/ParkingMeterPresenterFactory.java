package parkingmeter;

import com.fenrilio.app.ui.home.map.ParkingMeterPresenter;

import app.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingMeterPresenterFactory implements Factory<ParkingMeterPresenter> {
  private final Provider<ApiClient> dataManagerProvider;

  public ParkingMeterPresenterFactory(Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ParkingMeterPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ParkingMeterPresenterFactory create(Provider<ApiClient> dataManagerProvider) {
    return new ParkingMeterPresenterFactory(dataManagerProvider);
  }

  public static ParkingMeterPresenter newInstance(ApiClient dataManager) {
    return new ParkingMeterPresenter(dataManager);
  }
}
