/*
 * Immutable, Parcelable value that gathers a QR code's identity and status with optional nested
 * parts such as parking lot, check-in, check-out and Bluetooth data, plus further optional fields.
 * Instances come from the Builder, from Gson through typeAdapter, from a Parcel, or from fromJson,
 * which fills only a subset of fields by delegating nested objects to their own fromJson methods.
 * toJson writes that same subset back out, so every other property is lost when a value is sent
 * through toJson and fromJson.
 */
package com.fenrilio.shared.model.parkingLot;

import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.fenrilio.shared.model.mobility.Bus;
import com.fenrilio.shared.model.mobility.Station;
import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.customData.CustomData;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.GeoSek;
import com.fenrilio.shared.model.shared.Product;
import com.fenrilio.shared.model.valet.Valet;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class SmartQrCode implements Parcelable {
    @Nullable
    public abstract CustomData customData();
    @Nullable
    public abstract String type();
    @Nullable
    public abstract Long id();
    @Nullable
    public abstract String status();
    @Nullable
    public abstract String qrCode();
    @Nullable
    public abstract ParkingLot parkingLot();
    @Nullable
    public abstract CheckIn checkIn();
    @Nullable
    public abstract CheckOut checkOut();
    /**
     * This date is a String, unlike the Long dates inside CheckIn and CheckOut; the two are stored
     * independently and fromJson never sets this one.
     */
    @Nullable
    public abstract String checkInDate();
    @Nullable
    public abstract String checkOutDate();
    @Nullable
    public abstract BluetoothParameters bluetoothParameters();
    @Nullable
    public abstract GeoSek geoSek();
    @Nullable
    public abstract BigDecimal amount();
    /**
     * A separate property from qrCode; neither fromJson nor toJson reads or writes it.
     */
    @Nullable
    public abstract String qr_code();
    @Nullable
    public abstract Long expires();
    @Nullable
    public abstract String qrType();

    @Nullable
    public abstract Bus bus();

    @Nullable
    public abstract Station station();

    @Nullable
    public abstract Valet valet();

    @Nullable
    public abstract Toll toll();

    @Nullable
    public abstract List<Product> products();

    @Nullable
    public abstract Zone zone();

    public static Builder builder() {
        return new AutoValue_SmartQrCode.Builder();
    }

    /**
     * Returns null if the top-level text is not valid JSON, or if id, qrCode, status or a
     * parkingLot object is missing, because the get methods throw JSONException. Properties
     * outside this subset, such as type, amount or zone, are never set and stay null.
     */
    public static SmartQrCode fromJson(String json){
        try{
            JSONObject jsonObject = new JSONObject(json);
            Builder builder = SmartQrCode.builder()
                    .setId(jsonObject.getLong("id"))
                    .setQrCode(jsonObject.getString("qrCode"))
                    .setStatus(jsonObject.getString("status"));

            // The parkingLot object is converted to text and handed to ParkingLot.fromJson. If
            // that nested parse fails, for example because keyCode is absent, parkingLot is set to
            // null while the outer parse still succeeds.
            JSONObject jsonParkingLot = new JSONObject(jsonObject.getJSONObject("parkingLot").toString());
            builder.setParkingLot(ParkingLot.fromJson(jsonParkingLot.toString()));
            // optJSONObject returns null when the key is absent or not an object, so these three
            // parts are optional. A nested parse that fails leaves that part null instead of
            // failing the whole result.
            if(jsonObject.optJSONObject("checkIn") != null){
                builder.setCheckIn(CheckIn.fromJson(jsonObject.optJSONObject("checkIn").toString()));
            }

            if(jsonObject.optJSONObject("checkOut") != null){
                builder.setCheckOut(CheckOut.fromJson(jsonObject.optJSONObject("checkOut").toString()));
            }

            if(jsonObject.optJSONObject("bluetoothParameters") != null){
                builder.setBluetoothParameters(BluetoothParameters.fromJson(jsonObject.optJSONObject("bluetoothParameters").toString()));
            }

            return builder.build();

        }catch (JSONException ex){
            return null;
        }
    }

    /**
     * Writes only id, status, qrCode and the four nested objects that fromJson reads. Output for a
     * value without a parkingLot cannot be read back, since fromJson requires that key.
     */
    public static String toJson(SmartQrCode SmartQrCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's org.json put removes the key when given a null value, so null properties
            // are left out of the output rather than written as JSON null.
            jsonObject.put("id", SmartQrCode.id());
            jsonObject.put("status", SmartQrCode.status());
            jsonObject.put("qrCode", SmartQrCode.qrCode());

            if(SmartQrCode.parkingLot() != null){
                JSONObject jsonParkingLot = new JSONObject();
                jsonParkingLot.put("id", SmartQrCode.parkingLot().id());
                jsonParkingLot.put("keyCode", SmartQrCode.parkingLot().keyCode());
                jsonParkingLot.put("parkingLotName", SmartQrCode.parkingLot().parkingLotName());
                jsonObject.put("parkingLot", jsonParkingLot);
            }

            if(SmartQrCode.checkIn() != null){
                JSONObject jsonCheckIn = new JSONObject();
                jsonCheckIn.put("id", SmartQrCode.checkIn().id());
                jsonCheckIn.put("qrCode", SmartQrCode.checkIn().qrCode());
                jsonCheckIn.put("checkInDate", SmartQrCode.checkIn().checkInDate());
                jsonObject.put("checkIn", jsonCheckIn);
            }

            if(SmartQrCode.checkOut() != null){
                JSONObject jsonCheckOut = new JSONObject();
                jsonCheckOut.put("id", SmartQrCode.checkOut().id());
                jsonCheckOut.put("qrCode", SmartQrCode.checkOut().qrCode());
                jsonCheckOut.put("checkOutDate", SmartQrCode.checkOut().checkOutDate());
                jsonObject.put("checkOut", jsonCheckOut);
            }

            if(SmartQrCode.bluetoothParameters() != null){
                JSONObject jsonBluetoothParameters = new JSONObject();
                jsonBluetoothParameters.put("uuid", SmartQrCode.bluetoothParameters().uuid());
                jsonBluetoothParameters.put("hw", SmartQrCode.bluetoothParameters().hw());
                jsonBluetoothParameters.put("key", SmartQrCode.bluetoothParameters().key());
                jsonObject.put("bluetoothParameters", jsonBluetoothParameters);
            }
        } catch (JSONException ex) {
            // A JSONException is only logged; the object built so far is still returned, so the
            // caller may receive partial JSON.
            Log.e("SmartQrCode", ex.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * Gson uses this adapter for its own (de)serialization, which is separate from the
     * hand-written fromJson and toJson above.
     */
    public static TypeAdapter<SmartQrCode> typeAdapter(Gson gson) {
        return new AutoValue_SmartQrCode.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCustomData(CustomData s);

        public abstract Builder setType(String s);

        public abstract Builder setId(Long s);

        public abstract Builder setStatus(String s);

        public abstract Builder setQrCode(String s);

        public abstract Builder setParkingLot(ParkingLot s);

        public abstract Builder setCheckIn(CheckIn s);

        public abstract Builder setCheckOut(CheckOut s);

        public abstract Builder setCheckInDate(String s);

        public abstract Builder setCheckOutDate(String s);

        public abstract Builder setBluetoothParameters(BluetoothParameters s);

        public abstract Builder setGeoSek(GeoSek s);

        public abstract Builder setAmount(BigDecimal s);

        public abstract Builder setQr_code(String s);

        public abstract Builder setExpires(Long s);

        public abstract Builder setQrType(String s);

        public abstract Builder setBus(Bus s);

        public abstract Builder setStation(Station s);

        public abstract Builder setValet(Valet s);

        public abstract Builder setToll(Toll s);

        public abstract Builder setProducts(List<Product> s);

        public abstract Builder setZone(Zone s);

        public abstract SmartQrCode build();
    }
}
