/*
 * Dagger factory for VehicleDao: get takes a DatabaseHelper from the provider, and newInstance
 * wraps it in a new DAO with its own SqlBrite wrapper.
 */
package localstore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehicleDaoFactory implements Factory<VehicleDao> {
  private final Provider<DatabaseHelper> provider;

  public VehicleDaoFactory(Provider<DatabaseHelper> provider) {
    this.provider = provider;
  }

  @Override
  public VehicleDao get() {
    return newInstance(provider.get());
  }

  public static VehicleDaoFactory create(Provider<DatabaseHelper> provider) {
    return new VehicleDaoFactory(provider);
  }

  public static VehicleDao newInstance(DatabaseHelper helper) {
    return new VehicleDao(helper);
  }
}
