package com.jalnonex.androidapi;

import android.content.Context;

/**
 * Gives the library the application Context, which its public API does not take: the
 * Application of the running process, looked up once through android.app.ActivityThread.
 */
final class ContextProvider {

    private static final String LOG_TAG = "JalnonexApi";

    private static Context context;

    private ContextProvider() {
    }

    static synchronized Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application context", e);
            }
        }
        return context;
    }

    static String getLogTag() {
        return LOG_TAG;
    }
}
