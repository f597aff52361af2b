// Stand-in for the Facebook SDK's app events (com.facebook.android:facebook-core is served, but it needs a Facebook
// app id and sends to Facebook's servers, which are not reachable here): the app events logger. Events are kept in memory
// (and written to logcat when SdkConfig logs APP_EVENTS) instead of being sent.
package tracking;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import sdk.AppEventType;
import sdk.SdkConfig;

public final class EventLogger {
    private static final List<String> LOGGED = Collections.synchronizedList(new ArrayList<>());

    private EventLogger() {
    }

    public static EventLogger create(Context context) {
        return new EventLogger();
    }

    public void logEvent(String name, Bundle parameters) {
        String event = parameters == null ? name : name + " " + parameters;
        LOGGED.add(event);
        if (SdkConfig.isLogging(AppEventType.APP_EVENTS)) Log.d("AppEvents", event);
    }

    /** The events logged so far, oldest first, as "name" or "name Bundle[...]". */
    public static List<String> loggedEvents() {
        return new ArrayList<>(LOGGED);
    }
}
