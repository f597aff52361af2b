/*
 * Dagger factory for DatabaseHelper: get asks the Context provider for a context and hands it to
 * newInstance, which constructs a new helper on every call.
 */
package localstore;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final Provider<Context> provider;

  public DatabaseHelperFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public DatabaseHelper get() {
    return newInstance(provider.get());
  }

  public static DatabaseHelperFactory create(Provider<Context> provider) {
    return new DatabaseHelperFactory(provider);
  }

  public static DatabaseHelper newInstance(Context context) {
    return new DatabaseHelper(context);
  }
}
