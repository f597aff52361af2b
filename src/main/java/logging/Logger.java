package logging;

import timber.log.Timber;

/**
 * The app's logging facade over Timber. {@link #tag(String)} sets a one-time tag for the next call on the same
 * thread, as {@link Timber#tag(String)} does.
 */
public final class Logger {
    private static final Logger TAGGED = new Logger();

    private Logger() {
    }

    public static Logger tag(String tag) {
        Timber.tag(tag);
        return TAGGED;
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void d(Throwable t) {
        Timber.d(t);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void verbose(String message) {
        Timber.v(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void warn(String message) {
        Timber.w(message);
    }

    public static void warning(String message) {
        Timber.w(message);
    }

    public static void warnFormat(String format, Object... args) {
        Timber.w(format, args);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void logError(Throwable t) {
        Timber.e(t);
    }
}
