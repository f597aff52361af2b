/*
 * Immutable value with three optional string properties, uuid, key and hw, created through the
 * nested Builder, by fromJson from a JSON string, or by Gson through typeAdapter. It is Parcelable
 * so it can travel inside a SmartQrCode Parcel.
 */
package com.fenrilio.shared.model.parkingLot;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class BluetoothParameters implements Parcelable {

    @Nullable
    public abstract String uuid();

    @Nullable
    public abstract String key();

    @Nullable
    public abstract String hw();

    public static Builder builder() {
        return new AutoValue_BluetoothParameters.Builder();
    }

    /**
     * Returns null for a null or empty string and for any JSON error. getString throws when a key
     * is absent, so all three keys are required: an object carrying only uuid and key yields null
     * rather than a partly filled value.
     */
    public static BluetoothParameters fromJson(String json){
        try{
            if(json == null || json.isEmpty()){
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);
            return BluetoothParameters.builder()
                    .setUuid(jsonObject.getString("uuid"))
                    .setKey(jsonObject.getString("key"))
                    .setHw(jsonObject.getString("hw"))
                    .build();

        }catch (JSONException ex){
            return null;
        }
    }

    public static TypeAdapter<BluetoothParameters> typeAdapter(Gson gson) {
        return new AutoValue_BluetoothParameters.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setUuid(String s);

        public abstract Builder setKey(String s);

        public abstract Builder setHw(String s);

        public abstract BluetoothParameters build();
    }
}
