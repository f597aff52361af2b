package com.fenrilio.shared.model.shared.routes;

import java.util.List;

/**
 * GeoJSON geometry of a route feature, read untyped: a Point holds [lng, lat] Doubles, a
 * LineString a list of such pairs.
 */
public class Geometry {
    private String type;
    private List<Object> coordinates;

    public String getType() {
        return type;
    }

    public List<Object> getCoordinates() {
        return coordinates;
    }
}
