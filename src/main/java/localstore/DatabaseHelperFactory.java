package localstore;

import android.content.Context;

import ao.e_2;
import pr.a_2;

/**
 * Injection factory. Each get() call constructs a new DatabaseHelper from the context the provider
 * returns.
 */
public final class DatabaseHelperFactory implements e_2<DatabaseHelper> {
  private final a_2<Context> provider;

  public DatabaseHelperFactory(a_2<Context> provider) {
    this.provider = provider;
  }

  @Override
  public DatabaseHelper get() {
    return newInstance(provider.get());
  }

  public static DatabaseHelperFactory create(a_2<Context> provider) {
    return new DatabaseHelperFactory(provider);
  }

  public static DatabaseHelper newInstance(Context context) {
    return new DatabaseHelper(context);
  }
}
