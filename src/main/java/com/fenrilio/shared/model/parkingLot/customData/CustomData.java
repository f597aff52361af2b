/*
 * Defines the CustomData value, which holds a success flag, a message, a nested Data and an
 * integer type; it is built through Builder and exposed to Gson via typeAdapter. fromJson is a
 * separate path using org.json: it reads each field by name and hands the nested object to
 * Data.fromJson.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CustomData implements Parcelable {
    public abstract Boolean success();
    public abstract String message();
    public abstract Data data();
    public abstract Integer type();

    /**
     * Returns the Gson adapter for the concrete class so that a Gson instance can serialize
     * CustomData.
     */
    public static TypeAdapter<CustomData> typeAdapter(Gson gson) {
        return new $AutoValue_CustomData.GsonTypeAdapter(gson);
    }

    public static CustomData fromJson(String json) {
        JSONObject result;
        try {
            result = new JSONObject(json);
            // type, success, message and data are all required here: a missing key or a wrong type
            // throws JSONException, and the method returns null rather than a partial object.
            Builder builder = CustomData.builder()
                            .setType(result.getInt("type"))
                            .setSuccess(result.getBoolean("success"))
                            .setMessage(result.getString("message"));
            // The nested object is turned back into text and parsed again by Data.fromJson, which
            // returns null on its own failures.
            builder.setData(Data.fromJson(result.getJSONObject("data").toString()));

            return builder.build();
        } catch (JSONException e) {
            return null;
        }
    }

    public static Builder builder() {
        return new $$AutoValue_CustomData.Builder();
    }

    /**
     * Calls build with no property set.
     */
    public static CustomData create() {
        return CustomData.builder().build();
    }

    public abstract static class Builder {
        public abstract Builder setSuccess(Boolean success);
        public abstract Builder setMessage(String message);
        public abstract Builder setData(Data data);
        public abstract Builder setType(Integer type);

        public abstract CustomData build();
    }
}
