package com.fenrilio.shared.model.shared.routes;

/**
 * GeoJSON feature of a route: a stop (Point) or a stretch of the path (LineString).
 */
public class Feature {
    private String type;
    private Geometry geometry;
    private StopProperties properties;

    public Geometry getGeometry() {
        return geometry;
    }

    public StopProperties getProperties() {
        return properties;
    }
}
