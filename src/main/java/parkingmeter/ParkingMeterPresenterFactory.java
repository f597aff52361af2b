package parkingmeter;

import com.fenrilio.app.ui.home.map.ParkingMeterPresenter;

<<<<<<< HEAD
=======
import app.api.ApiClient;

>>>>>>> main
import dagger.internal.Factory;

import javax.inject.Provider;

<<<<<<< HEAD
import app.api.ApiClient;

/**
 * Builds a new ParkingMeterPresenter on each get, over the ApiClient the provider returns then.
 */
public final class ParkingMeterPresenterFactory implements Factory<ParkingMeterPresenter> {
    private final Provider<ApiClient> dataManagerProvider;

    public ParkingMeterPresenterFactory(Provider<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static ParkingMeterPresenterFactory create(Provider<ApiClient> dataManagerProvider) {
        return new ParkingMeterPresenterFactory(dataManagerProvider);
    }

    public static ParkingMeterPresenter newInstance(ApiClient dataManager) {
        return new ParkingMeterPresenter(dataManager);
    }

    @Override
    public ParkingMeterPresenter get() {
        return newInstance(dataManagerProvider.get());
    }
=======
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
>>>>>>> main
}
