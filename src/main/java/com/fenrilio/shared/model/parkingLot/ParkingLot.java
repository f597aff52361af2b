/*
 * Immutable value holding an Integer id, a key code and a name, created through the Builder, by
 * fromJson or by Gson through typeAdapter. SmartQrCode requires it when parsing from JSON and
 * writes it out under the key parkingLot.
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
public abstract class ParkingLot implements Parcelable {
    @Nullable
    public abstract Integer id();

    @Nullable
    public abstract String keyCode();

    @Nullable
    public abstract String parkingLotName();

    public static Builder builder() {
        return new AutoValue_ParkingLot.Builder();
    }

    /**
     * Returns null for a null or empty string and for any JSON error. getInt throws when id is
     * missing or cannot be read as an int, and getString throws when keyCode or parkingLotName is
     * absent, so any one missing key gives null.
     */
    public static ParkingLot fromJson(String json){
        try{
            if(json == null || json.isEmpty()){
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);
            return ParkingLot.builder()
                    .setId(jsonObject.getInt("id"))
                    .setKeyCode(jsonObject.getString("keyCode"))
                    .setParkingLotName(jsonObject.getString("parkingLotName"))
                    .build();

        }catch (JSONException ex){
            return null;
        }
    }

    public static TypeAdapter<ParkingLot> typeAdapter(Gson gson) {
        return new AutoValue_ParkingLot.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Integer s);

        public abstract Builder setKeyCode(String s);

        public abstract Builder setParkingLotName(String s);

        public abstract ParkingLot build();
    }
}
