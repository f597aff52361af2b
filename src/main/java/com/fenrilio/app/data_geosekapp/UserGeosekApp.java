package com.fenrilio.app.data_geosekapp;

import java.util.ArrayList;

/**
 * The signed-in GeoSek user, as the guest service returns it at sign-in and as
 * app.core.ActiveUserStore keeps it (Gson, pref "Active_User"): name, phone number, email and the
 * places the user belongs to.
 */
public class UserGeosekApp {

    String name;
    String number;
    String email;
    ArrayList<AdminPlaceGeosekApp> places;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getEmail() {
        return email;
    }

    /** Never null: a user with no places gets an empty list. */
    public ArrayList<AdminPlaceGeosekApp> getPlaces() {
        if (places == null) places = new ArrayList<>();
        return places;
    }
}
