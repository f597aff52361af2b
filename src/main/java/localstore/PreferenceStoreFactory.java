/*
 * Dagger factory for PreferenceStore: get takes a Context from the provider and passes it to
 * newInstance. Being in the same package lets newInstance call the package-private constructor.
 */
package localstore;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final Provider<Context> provider;

  public PreferenceStoreFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public PreferenceStore get() {
    return newInstance(provider.get());
  }

  public static PreferenceStoreFactory create(Provider<Context> provider) {
    return new PreferenceStoreFactory(provider);
  }

  public static PreferenceStore newInstance(Context context) {
    return new PreferenceStore(context);
  }
}
