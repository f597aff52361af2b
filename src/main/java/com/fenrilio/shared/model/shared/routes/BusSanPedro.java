package com.fenrilio.shared.model.shared.routes;

/**
 * A bus of the tracking service: its unit, position, route, and the time (eta, minutes) and
 * distance (meters) to the stop it was asked for.
 */
public class BusSanPedro {
    private String unit;
    private double lat;
    private double lon;
    private String routeName;
    private int eta;
    private int distance;

    public String getUnit() {
        return unit;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getRouteName() {
        return routeName;
    }

    public int getEta() {
        return eta;
    }

    public int getDistance() {
        return distance;
    }
}
