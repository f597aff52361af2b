/*
 * Defines QrCapture, an id plus an upload flag, with a builder, a Gson adapter hook and an
 * org.json parser.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class QrCapture implements Parcelable {
    public abstract String id();
    public abstract Boolean upload();

    public static TypeAdapter<QrCapture> typeAdapter(Gson gson) {
        return new $AutoValue_QrCapture.GsonTypeAdapter(gson);
    }

    /**
     * Although the method declares JSONException, it catches it and returns null, so callers get
     * null for invalid text or for a missing or mistyped id or upload.
     */
    public static QrCapture fromJson(String json) throws JSONException {
        try {
            JSONObject qrCapture = new JSONObject(json);

            return QrCapture.builder()
                    .setId(qrCapture.getString("id"))
                    .setUpload(qrCapture.getBoolean("upload"))
                    .build();
        } catch (JSONException e) {
            return null;
        }
    }

    public static Builder builder() {
        return new $$AutoValue_QrCapture.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setId(String id);
        public abstract Builder setUpload(Boolean upload);

        public abstract QrCapture build();
    }
}
