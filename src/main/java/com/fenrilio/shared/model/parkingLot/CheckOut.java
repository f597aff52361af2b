/*
 * Immutable value holding an id, a QR code string and a check-out time as a Long, built and parsed
 * the same way as CheckIn. SmartQrCode nests it and writes it back to JSON under the key checkOut.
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
public abstract class CheckOut implements Parcelable {
    @Nullable
    public abstract Long id();

    @Nullable
    public abstract String qrCode();

    @Nullable
    public abstract Long checkOutDate();

    public static Builder builder() {
        return new AutoValue_CheckOut.Builder();
    }

    /**
     * Returns null for a null or empty string and for any JSON error. id, qrCode and checkOutDate
     * are all required, since getLong and getString throw on a missing key, and a checkOutDate
     * that is not numeric fails the whole parse.
     */
    public static CheckOut fromJson(String json){
        try{
            if(json == null || json.isEmpty()){
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);
            return CheckOut.builder()
                    .setId(jsonObject.getLong("id"))
                    .setQrCode(jsonObject.getString("qrCode"))
                    .setCheckOutDate(jsonObject.getLong("checkOutDate"))
                    .build();

        }catch (JSONException ex){
            return null;
        }
    }

    public static TypeAdapter<CheckOut> typeAdapter(Gson gson) {
        return new AutoValue_CheckOut.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Long s);

        public abstract Builder setQrCode(String s);

        public abstract Builder setCheckOutDate(Long s);

        public abstract CheckOut build();
    }
}
