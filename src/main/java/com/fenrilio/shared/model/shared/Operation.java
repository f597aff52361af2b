/*
 * Wraps one service operation as an immutable Parcelable value: a required service id plus
 * optional spot payment, valet operation, toll and smart QR payloads, made through its Builder or
 * converted by a Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.valet.ValetOperation;

@AutoValue
public abstract class Operation implements Parcelable {

    /**
     * Only serviceId is required; build() fails unless setServiceId is called.
     */
    public abstract Integer serviceId();

    /**
     * The four payloads are independent nullable properties; nothing here limits how many are set
     * at once.
     */
    @Nullable
    public abstract SpotPayment payment();

    @Nullable
    public abstract ValetOperation valet();

    @Nullable
    public abstract Toll toll();

    @Nullable
    public abstract SmartQrCode smartQr();

    public static Builder builder() {
        return new AutoValue_Operation.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setServiceId(final Integer serviceId);

        public abstract Builder setPayment(final SpotPayment payment);

        public abstract Builder setValet(final ValetOperation valet);

        public abstract Builder setToll(final Toll toll);

        public abstract Builder setSmartQr(final SmartQrCode smartQr);

        public abstract Operation build();
    }

    public static TypeAdapter<Operation> typeAdapter(final Gson gson) {
        return new AutoValue_Operation.GsonTypeAdapter(gson);
    }
}
