/*
 * Defines Data, a holder for two optional nested values, qrCapture and qrBusData, with a builder,
 * a Gson adapter hook and an org.json parser.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Data implements Parcelable {
    public abstract QrCapture qrCapture();
    public abstract QrBusData qrBusData();

    public static TypeAdapter<Data> typeAdapter(Gson gson) {
        return new $AutoValue_Data.GsonTypeAdapter(gson);
    }

    public static Data fromJson(String json) {
        JSONObject result;

        try {
            result = new JSONObject(json);

            Builder builder = Data.builder();

            // Each key is optional: when it is absent the setter is not called and the builder
            // keeps its unset value.
            if (result.has("qrCapture")) {
                builder.setQrCapture(QrCapture.fromJson(result.getJSONObject("qrCapture").toString()));
            }

            // QrBusData.fromJson throws JSONException on a bad field; the catch below then turns
            // the whole Data into null. QrCapture.fromJson, by contrast, returns null itself.
            if (result.has("qrBusData")) {
                builder.setQrBusData(QrBusData.fromJson(result.getJSONObject("qrBusData").toString()));
            }

            return builder.build();
        } catch (JSONException e) {
            return null;
        }
    }

    public static Builder builder() {
        return new $$AutoValue_Data.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setQrCapture(QrCapture qrCapture);
        public abstract Builder setQrBusData(QrBusData qrBusData);

        public abstract Data build();
    }
}
