package localstore;

import android.content.Context;

import ao.e_2;
import pr.a_2;

/**
 * Injection factory. Every get() call builds a new PreferenceStore from the context the provider
 * returns.
 */
public final class PreferenceStoreFactory implements e_2<PreferenceStore> {
  private final a_2<Context> provider;

  public PreferenceStoreFactory(a_2<Context> provider) {
    this.provider = provider;
  }

  @Override
  public PreferenceStore get() {
    return newInstance(provider.get());
  }

  public static PreferenceStoreFactory create(a_2<Context> provider) {
    return new PreferenceStoreFactory(provider);
  }

  public static PreferenceStore newInstance(Context context) {
    return new PreferenceStore(context);
  }
}
