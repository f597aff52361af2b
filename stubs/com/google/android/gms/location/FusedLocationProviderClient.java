// Stand-in for fused location (play-services-location asks the Play services app, which Robolectric lacks; its
// LocationRequest, LocationCallback and LocationResult are the served ones): the device location comes from the
// setting fenrilio.location ("latitude,longitude", a system property) or else from the last location that
// Android's LocationManager (Robolectric's in tests) holds for the GPS, network or fused provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient {
    static final String LOCATION_SETTING = "fenrilio.location";

    private static final Map<LocationCallback, Handler> REQUESTS = Collections.synchronizedMap(new WeakHashMap<>());

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** Delivers the current location once, on the looper, when there is one. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        REQUESTS.put(callback, handler);
        Location location = currentLocation(context);
        if (location != null) {
            handler.post(() -> {
                if (REQUESTS.get(callback) == handler) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        REQUESTS.remove(callback);
        return Tasks.forResult(null);
    }

    static Location currentLocation(Context context) {
        String setting = System.getProperty(LOCATION_SETTING, "");
        if (!setting.isEmpty()) {
            String[] parts = setting.split(",");
            Location location = new Location("fused");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
            return location;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.FUSED_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) return location;
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for, or no such, provider: try the next one
            }
        }
        return null;
    }
}
