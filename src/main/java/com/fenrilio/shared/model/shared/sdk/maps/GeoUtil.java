package com.fenrilio.shared.model.shared.sdk.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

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

    private static final double EARTH_RADIUS_M = 6371000;

    /** Metres from the centre of the visible bounds to their north-east corner: the search radius. */
    public static double computeRadius(LatLngBounds bounds) {
        return distance(bounds.getCenter(), bounds.northeast);
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return EARTH_RADIUS_M * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
