/*
 * Builds venue map items from a JSON response, and zone venues also carry a styled polygon
 * feature. parseGeoJson creates one Venue per entry of the "data" array. getPosition then derives
 * a map position from the stored feature: a point is used as is, and a polygon gives its centroid.
 */
package com.fenrilio.shared.model.shared.sdk;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.data.Geometry;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonPolygon;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;
import com.fenrilio.shared.MapItem;
import com.google.maps.android.data.geojson.GeoJsonParser;
import com.fenrilio.shared.model.shared.sdk.maps.GeoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Venue extends MapItem {

    private PolygonOptions polygonOptions;
    private GeoJsonFeature feature;

    /**
     * Every entry needs id, name, type, addressLine1 and metadata, or a JSONException stops the
     * whole parse; an empty "data" array returns an empty list.
     */
    public static List<Venue> parseGeoJson(JSONObject geoJson) throws JSONException {
        List<Venue> venues = new ArrayList<>(0);
        JSONArray venuesArray = geoJson.getJSONArray("data");
        for (int i = 0; i < venuesArray.length(); i++) {
            JSONObject venueItem = venuesArray.getJSONObject(i);
            JSONObject metadata = venueItem.getJSONObject("metadata");
            Venue venue = new Venue();
            venue.setId(venueItem.getString("id"));
            venue.setName(venueItem.getString("name"));
            venue.setType(venueItem.getString("type"));
            venue.setAddress(venueItem.getString("addressLine1"));
            venue.setProperties(metadata);

           // Only "zone" venues get a feature; their geometry is cast to a polygon, and their
           // metadata must hold fill, stroke and stroke-width.
           if(venueItem.getString("type").equals("zone")){
               Geometry geometry = GeoJsonParser.parseGeometry(venueItem.getJSONObject("geometry"));
               GeoJsonPolygon polGeometry = (GeoJsonPolygon) geometry;
               GeoJsonPolygonStyle style = new GeoJsonPolygonStyle();
               // Passes the fill colour through getColorWithAlpha with 0.25f, while the stroke
               // colour is used as parsed; stroke-width arrives as a string and is parsed to an
               // int, so "3" gives 3.
               style.setFillColor(venue.getColorWithAlpha(Color.parseColor((metadata.getString("fill"))), 0.25f));
               style.setStrokeColor(Color.parseColor((metadata.getString("stroke"))));
               style.setStrokeWidth(Integer.parseInt(   metadata.getString("stroke-width")));
               // Index 0 is the polygon's outer ring, and its points are copied into the feature's
               // polygon options.
               List<LatLng> coordinates  = polGeometry.getCoordinates().get(0);
               GeoJsonFeature feature = new GeoJsonFeature(geometry, venue.getId(), new HashMap<>(), null);
               feature.setPolygonStyle(style);
               feature.getPolygonOptions().addAll(coordinates);
               venue.setFeature(feature);
           }
            venues.add(venue);
        }
        return venues;
    }

    public GeoJsonFeature getFeature() {
        return feature;
    }

    /**
     * Returns this separate field rather than the feature's own polygon options; it is set only
     * through setPolygonOptions.
     */
    public PolygonOptions getPolygonOptions() {
        return polygonOptions;
    }

    @NonNull
    public LatLng getPosition() {
        // A point geometry is returned directly, a polygon yields the centroid of its outer ring
        // via GeoUtil, and any other type falls back to (0,0).
        if(feature.getGeometry().getGeometryType().equalsIgnoreCase("point")){
            return (LatLng) feature.getGeometry().getGeometryObject();
        } else if(feature.getGeometry().getGeometryType().equalsIgnoreCase("polygon")){
            return GeoUtil.getCentroid((List<LatLng>) ((List) feature.getGeometry().getGeometryObject()).get(0));
        } else {
            return new LatLng(0,0);
        }
    }

    public String getTitle() {
        return getName();
    }

    public String getSnippet() {
        return null;
    }

    public void setFeature(@NonNull GeoJsonFeature feature) {
        this.feature = feature;
    }

    public void setPolygonOptions(PolygonOptions polygonOptions) {
        this.polygonOptions = polygonOptions;
    }
}
