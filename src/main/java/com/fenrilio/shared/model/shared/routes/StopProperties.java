package com.fenrilio.shared.model.shared.routes;

/**
 * Properties of a route feature; a stop has its id and name.
 */
public class StopProperties {
    private int stopId;
    private String name;

    public int getStopId() {
        return stopId;
    }

    public String getName() {
        return name;
    }
}
