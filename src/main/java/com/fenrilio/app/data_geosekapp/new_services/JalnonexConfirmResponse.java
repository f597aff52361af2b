/*
 * Plain data holder with three string fields, each with a getter and setter, used as the reply of
 * one guest POST call.
 */
package com.fenrilio.app.data_geosekapp.new_services;

public class JalnonexConfirmResponse {

    /**
     * Gson fills these by matching JSON keys to field names.
     */
    String id_open;
    String qr;
    String status;

    public String getId_open() {
        return id_open;
    }

    public String getQr() {
        return qr;
    }

    public String getStatus() {
        return status;
    }

    public void setId_open(String id_open) {
        this.id_open = id_open;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
