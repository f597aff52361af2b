package logging;

import timber.log.Timber;

/**
 * The app's log calls, over Timber: one static call per level, and tag(..).log(..) for a tagged line.
 */
public final class Logger {
    private Logger() {
    }

    public static void verbose(String message) {
        Timber.v(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void log(String message) {
        Timber.d(message);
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

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void d(Throwable throwable) {
        Timber.d(throwable);
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /** A log line under a given tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Timber.tag(tag).d(message);
        }
    }
}
