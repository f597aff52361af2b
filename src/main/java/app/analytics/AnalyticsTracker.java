/*
 * Sends named events with string data to Firebase Analytics, an EventLogger and AppsFlyer, and
 * writes Crashlytics breadcrumbs with custom keys. The three clients live in static fields shared
 * across the process. trackEvent and recordLog create any missing client themselves, so callers
 * need not call init first.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

import tracking.EventLogger;

import logging.Logger;

public class AnalyticsTracker {

    private static FirebaseAnalytics firebaseAnalytics;
    private static EventLogger customAnalytics;
    private static FirebaseCrashlytics crashlytics;

    /**
     * Each client is created only while its field is null, so later calls keep the instances from
     * the first call.
     */
    public static void init(final Context context) {

        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }

        if (customAnalytics == null) {
            customAnalytics = EventLogger.create(context);
        }

        if (crashlytics == null) {
            crashlytics = FirebaseCrashlytics.getInstance();
        }

    }

    /**
     * Copies every entry of data into Crashlytics custom keys, then logs name. When data is null
     * nothing is recorded, not even the name.
     */
    public static void recordLog(final String name, final Map<String, String> data) {

        if (crashlytics == null) {
            crashlytics = FirebaseCrashlytics.getInstance();
        }

        if (crashlytics != null && data != null) {

            for (Map.Entry<String, String> item : data.entrySet()) {
                crashlytics.setCustomKey(item.getKey(), item.getValue());
            }

            crashlytics.log(name);
        }

    }

    public static void trackEvent(final Context context, final String name, final Map<String, String> data, final Boolean isScreen) {

        // Runs init when either of the two clients used below is missing; Crashlytics is not used
        // by this method.
        if (firebaseAnalytics == null || customAnalytics == null) {
            init(context);
        }

        if (firebaseAnalytics != null) {

            Bundle bundle = new Bundle();

            if (data != null) {
                for (Map.Entry<String, String> item : data.entrySet()) {
                    bundle.putString(item.getKey(), item.getValue());
                }
            }

            // isScreen is unboxed here, so it must not be null. A screen is logged as screen_view
            // with its name added: name Home with data {a=1} logs screen_view with {a=1,
            // screen_name=Home}.
            if (isScreen) {
               bundle.putString("screen_name", name);
               firebaseAnalytics.logEvent("screen_view", bundle);
            } else {
                firebaseAnalytics.logEvent(name, bundle);
            }

        }

        if (customAnalytics != null) {

            Bundle data2 = new Bundle();

            if (data != null) {
                for (Map.Entry<String, String> item : data.entrySet()) {
                    data2.putString(item.getKey(), item.getValue());
                }
            }

            customAnalytics.logEvent(name, data2);
        }

        // AppsFlyer only receives events that carry data; a null map skips it. The copy turns the
        // map into the Object-valued map that logEvent takes.
        if (data != null) {
            HashMap<String, Object> eventValue = new HashMap<String, Object>(data);
            AppsFlyerLib.getInstance().logEvent(context, name, eventValue, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    Logger.tag("Event").log("Event sent successfully");
                }

                @Override
                public void onError(int i, @NonNull String s) {
                    Logger.tag("Event").log("Event failed to be sent:\n" +
                            "Error code: " + i + "\n"
                            + "Error description: " + s);
                }
            });
        }

    }

}
