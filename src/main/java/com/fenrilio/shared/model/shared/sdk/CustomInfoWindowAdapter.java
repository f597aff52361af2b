package com.fenrilio.shared.model.shared.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.fenrilio.shared.model.shared.sdk.databinding.CustomInfoWindowBinding;

/**
 * The map's info window (custom_info_window): the marker's title and snippet, and for an
 * occupancy marker (tag "Parking:" + last update) the time of its last update.
 */
public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private static final String PARKING_TAG = "Parking:";

    private final Context mContext;

    public CustomInfoWindowAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        CustomInfoWindowBinding binding = CustomInfoWindowBinding.inflate(LayoutInflater.from(mContext));
        binding.aforoName.setText(marker.getTitle());
        binding.actualData.setText(marker.getSnippet());
        Object tag = marker.getTag();
        boolean parking = tag instanceof String && ((String) tag).startsWith(PARKING_TAG);
        binding.lastUpdateAforo.setText(parking ? ((String) tag).substring(PARKING_TAG.length()) : null);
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
