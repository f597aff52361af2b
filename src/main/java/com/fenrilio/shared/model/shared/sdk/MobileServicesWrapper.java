/*
 * Static helpers around Play services: an availability check that can show a resolution dialog, an
 * app-open analytics event, and fetching the messaging token.
 */
package com.fenrilio.shared.model.shared.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

public class MobileServicesWrapper {

    public static void checkApiAvailability(Activity context, int errorRequest) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int result = apiAvailability.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            // Errors the user cannot resolve show nothing; errorRequest is the request code the
            // dialog hands back to the activity's result handler.
            if (apiAvailability.isUserResolvableError(result)) {
                Dialog dialog = apiAvailability.getErrorDialog(context, result, errorRequest);
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    public static void initAnalytics(Activity context, Bundle bundle){
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);
    }

    /**
     * Returns the pending token task, and the caller attaches listeners to receive the token.
     */
    public static Task<String> registerPushToken(){
        return FirebaseMessaging.getInstance().getToken();
    }

}
