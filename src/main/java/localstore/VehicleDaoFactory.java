package localstore;

import ao.e_2;
import pr.a_2;

/**
 * Injection factory. Each get() call wraps whatever DatabaseHelper the provider returns in a new
 * VehicleDao.
 */
public final class VehicleDaoFactory implements e_2<VehicleDao> {
  private final a_2<DatabaseHelper> provider;

  public VehicleDaoFactory(a_2<DatabaseHelper> provider) {
    this.provider = provider;
  }

  @Override
  public VehicleDao get() {
    return newInstance(provider.get());
  }

  public static VehicleDaoFactory create(a_2<DatabaseHelper> provider) {
    return new VehicleDaoFactory(provider);
  }

  public static VehicleDao newInstance(DatabaseHelper helper) {
    return new VehicleDao(helper);
  }
}
