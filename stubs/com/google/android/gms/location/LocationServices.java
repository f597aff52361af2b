// Stand-in for fused location (play-services-location asks the Play services app, which Robolectric lacks; its
// LocationRequest, LocationCallback and LocationResult are the served ones).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
