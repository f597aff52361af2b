/*
 * Describes one valet operation: its check-in time, status, QR code and id, the Valet handling it,
 * and the ValetPayment tied to it. Values are assembled with the Builder and read or written as
 * JSON through the adapter from typeAdapter(gson). The nested valet and payment are themselves
 * Parcelable model types.
 */
package com.fenrilio.shared.model.valet;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ValetOperation implements Parcelable {
    public abstract Long checkInDate();
    public abstract String status();
    public abstract Valet valet();
    public abstract ValetPayment payment();
    public abstract String qrCode();
    public abstract Long id();

    public static TypeAdapter<ValetOperation> typeAdapter(Gson gson) {
        return new $AutoValue_ValetOperation.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_ValetOperation.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setCheckInDate(Long checkInDate);
        public abstract Builder setStatus(String status);
        public abstract Builder setValet(Valet valet);
        public abstract Builder setPayment(ValetPayment payment);
        public abstract Builder setQrCode(String qrCode);
        public abstract Builder setId(Long id);
        public abstract ValetOperation build();
    }
}
