// Stand-in for Google Maps (play-services-maps draws through the Play services app, which Robolectric lacks; its
// model classes such as LatLng and MarkerOptions are the served ones): a camera move, to a target and optionally a zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
