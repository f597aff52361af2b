// Stand-in for Google Maps (play-services-maps draws through the Play services app, which Robolectric lacks; its
// model classes such as LatLng and MarkerOptions are the served ones): the part of the world that the map shows.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final VisibleRegion visibleRegion;

    /** Web Mercator with 256-pixel tiles: the view is widthPx x heightPx pixels around the target. */
    Projection(LatLng target, float zoom, int widthPx, int heightPx) {
        double scale = 256 * Math.pow(2, zoom);
        double halfLng = 360 * widthPx / 2.0 / scale;
        double y = mercatorY(target.latitude);
        double south = latitude(y - heightPx / 2.0 / scale);
        double north = latitude(y + heightPx / 2.0 / scale);
        double west = target.longitude - halfLng;
        double east = target.longitude + halfLng;
        LatLng nearLeft = new LatLng(south, west);
        LatLng nearRight = new LatLng(south, east);
        LatLng farLeft = new LatLng(north, west);
        LatLng farRight = new LatLng(north, east);
        visibleRegion = new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(mercatorY * 2 * Math.PI)));
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
