package addvehicle;

import app.vehicle.VehicleRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetAddVehicleInjector implements MembersInjector<BottomSheetAddVehicle> {
  private final Provider<VehicleRegisterPresenter> presenterProvider;

  public BottomSheetAddVehicleInjector(Provider<VehicleRegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BottomSheetAddVehicle instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BottomSheetAddVehicle instance, VehicleRegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
