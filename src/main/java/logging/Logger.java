package logging;

import timber.log.Timber;

/**
 * The app's log, written through Timber.
 */
public final class Logger {

  private Logger() {
  }

  public static void error(Throwable error) {
    Timber.e(error);
  }

  public static void warn(String message) {
    Timber.w(message);
  }

  public static void warnFormat(String format, Object... args) {
    Timber.w(format, args);
  }
}
