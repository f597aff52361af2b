package com.fenrilio.app.data_geosekapp.image_service;

/**
 * Body of the image upload. Gson fills the fields by name.
 */
public class SendImageResponse {

    Boolean success;
    String message;
    String id;

    @Override
    public String toString() {
        return "SendImageResponse{success=" + success + ", message=" + message + ", id=" + id + "}";
    }
}
