package com.fenrilio.shared.model.shared.routes;

/**
 * One bus route of the tracking service: its id and its GeoJSON (stops as points, the path as
 * line strings).
 */
public class Route {
    private int externalId;
    private FeatureCollection geodata;

    public int getExternalId() {
        return externalId;
    }

    public FeatureCollection getGeodata() {
        return geodata;
    }
}
