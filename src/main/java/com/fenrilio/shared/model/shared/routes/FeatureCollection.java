package com.fenrilio.shared.model.shared.routes;

import java.util.List;

/**
 * GeoJSON FeatureCollection of a route.
 */
public class FeatureCollection {
    private String type;
    private List<Feature> features;

    public List<Feature> getFeatures() {
        return features;
    }
}
