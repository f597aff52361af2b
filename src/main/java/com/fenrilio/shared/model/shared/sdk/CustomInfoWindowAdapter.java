package com.fenrilio.shared.model.shared.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.fenrilio.shared.model.shared.sdk.databinding.CustomInfoWindowBinding;

/**
 * The info window of the map's markers. An occupancy marker (tag "Parking:<last update>") shows
 * the venue, its occupancy and the last update; a bus or a stop shows its title and snippet.
 */
public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private static final String PARKING_PREFIX = "Parking:";
    private final Context context;

    public CustomInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        CustomInfoWindowBinding binding = CustomInfoWindowBinding.inflate(LayoutInflater.from(context));
        Object tag = marker.getTag();
        boolean parking = tag instanceof String && ((String) tag).startsWith(PARKING_PREFIX);
        binding.aforoName.setText(marker.getTitle());
        binding.actualData.setText(marker.getSnippet());
        binding.actualData.setVisibility(marker.getSnippet() != null && (parking || "Bus".equals(tag)) ? View.VISIBLE : View.GONE);
        if (parking) {
            binding.lastUpdateAforo.setText(((String) tag).substring(PARKING_PREFIX.length()));
        }
        binding.lastUpdateAforo.setVisibility(parking ? View.VISIBLE : View.GONE);
        binding.grayBox.setVisibility(parking ? View.VISIBLE : View.GONE);
        binding.parkingContent.setVisibility(parking ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
