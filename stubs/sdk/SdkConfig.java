// Stand-in for the Facebook SDK's app events (com.facebook.android:facebook-core is served, but it needs a Facebook
// app id and sends to Facebook's servers, which are not reachable here): SDK set-up.
package sdk;

import android.content.Context;
import java.util.EnumSet;
import java.util.Set;

public final class SdkConfig {
    private static final Set<AppEventType> BEHAVIORS = EnumSet.noneOf(AppEventType.class);
    private static boolean debugEnabled;

    private SdkConfig() {
    }

    public static void initialize(Context context) {
    }

    public static synchronized void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /** Log output of this kind is written (to logcat) while debugging is enabled. */
    public static synchronized void addBehavior(AppEventType behavior) {
        BEHAVIORS.add(behavior);
    }

    public static synchronized boolean isLogging(AppEventType behavior) {
        return debugEnabled && BEHAVIORS.contains(behavior);
    }
}
