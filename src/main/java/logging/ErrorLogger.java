package logging;

import android.util.Log;

/**
 * Error log of the device-data collectors: the throwable at the given android.util.Log level,
 * tagged with the class that caught it.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Class<?> source, int level, Throwable error) {
        Log.println(level, source.getSimpleName(), Log.getStackTraceString(error));
    }
}
