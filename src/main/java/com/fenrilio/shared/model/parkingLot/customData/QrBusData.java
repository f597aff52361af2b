/*
 * Defines QrBusData, a route and stop description with an int qrType. It is built through Builder
 * and parsed either by Gson via typeAdapter or by fromJson using org.json.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class QrBusData implements Parcelable {
    public abstract int qrType();
    public abstract String routeId();
    public abstract String stopId();
    public abstract String stopName();

    public static TypeAdapter<QrBusData> typeAdapter(Gson gson) {
        return new $AutoValue_QrBusData.GsonTypeAdapter(gson);
    }

    /**
     * Unlike QrCapture.fromJson, this method lets JSONException escape to the caller, so invalid
     * text or any missing or mistyped key fails the parse.
     */
    public static QrBusData fromJson(String json) throws JSONException {
        JSONObject qrBusData = new JSONObject(json);

        // getString turns non-string values into text, so a numeric stopId such as 12 becomes
        // "12"; getInt accepts numbers and numeric strings.
        return QrBusData.builder()
                .setQrType(qrBusData.getInt("qrType"))
                .setRouteId(qrBusData.getString("routeId"))
                .setStopId(qrBusData.getString("stopId"))
                .setStopName(qrBusData.getString("stopName"))
                .build();
    }

    public static Builder builder() {
        return new $$AutoValue_QrBusData.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setQrType(int qrType);
        public abstract Builder setRouteId(String routeId);
        public abstract Builder setStopId(String stopId);
        public abstract Builder setStopName(String stopName);

        public abstract QrBusData build();
    }
}
