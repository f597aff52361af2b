package com.fenrilio.app.data_geosekapp.new_services;

/**
 * Body of the notices call (geosekAvisos.py): the page that lists the guest's notices.
 */
public class UrlResponse {

    String url;

    public String getUrl() {
        return url;
    }
}
