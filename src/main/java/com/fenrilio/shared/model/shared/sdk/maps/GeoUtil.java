package com.fenrilio.shared.model.shared.sdk.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

import java.util.List;

/**
 * Plane geometry helpers for the map's venues.
 */
public final class GeoUtil {
    private GeoUtil() {
    }

    /** The mean of a ring's vertices (the closing vertex, equal to the first, counted once). */
    public static LatLng getCentroid(List<LatLng> ring) {
        int n = ring.size();
        if (n > 1 && ring.get(0).equals(ring.get(n - 1))) {
            n--;
        }
        double lat = 0, lng = 0;
        for (int i = 0; i < n; i++) {
            lat += ring.get(i).latitude;
            lng += ring.get(i).longitude;
        }
        return new LatLng(lat / n, lng / n);
    }

    /** The distance in metres from the centre of the visible bounds to their north-east corner. */
    public static double computeRadius(LatLngBounds bounds) {
        return SphericalUtil.computeDistanceBetween(bounds.getCenter(), bounds.northeast);
    }
}
