/*
 * Bundles the inputs of a valet charge: check-in and current times, elapsed time, QR code, the
 * net, tax and total amounts, and optional card, device session and method values. It is built
 * with the Builder, converted to JSON through typeAdapter(gson), and parcelled by
 * AutoValue_ValetParams.
 */
package com.fenrilio.shared.model.valet;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

public abstract class ValetParams implements Parcelable {
    /**
     * When parcelled, checkInDate, currentDate and elapsedTime must be non-null, while
     * checkInDateLocal, cardId, deviceSessionId and method may be null.
     */
    public abstract Long checkInDate();
    public abstract Long currentDate();
    public abstract String checkInDateLocal();
    public abstract Long elapsedTime();
    public abstract String qrCode();
    public abstract BigDecimal net();
    public abstract BigDecimal tax();
    public abstract BigDecimal total();
    public abstract Integer cardId();
    public abstract String deviceSessionId();
    public abstract String method();

    public static TypeAdapter<ValetParams> typeAdapter(Gson gson) {
        return new $AutoValue_ValetParams.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_ValetParams.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setCheckInDate(Long checkInDate);
        public abstract Builder setCurrentDate(Long currentDate);
        public abstract Builder setCheckInDateLocal(String checkInDateLocal);
        public abstract Builder setElapsedTime(Long elapsedTime);
        public abstract Builder setQrCode(String qrCode);
        public abstract Builder setNet(BigDecimal net);
        public abstract Builder setTax(BigDecimal tax);
        public abstract Builder setTotal(BigDecimal total);
        public abstract Builder setCardId(Integer cardId);
        public abstract Builder setDeviceSessionId(String deviceSessionId);
        public abstract Builder setMethod(String method);
        public abstract ValetParams build();
    }
}
