// Stand-in for Google Maps (play-services-maps draws through the Play services app, which Robolectric lacks; its
// model classes such as LatLng and MarkerOptions are the served ones).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
