/*
 * Gathers the optional fields describing a payment as an immutable Parcelable value: vehicle,
 * place, plan, period and several time values. Instances are made through its Builder or read by
 * its Gson adapter, and since no property is required, build() succeeds with any subset of them
 * set.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DetailsPaymentV2 implements Parcelable {
    /**
     * plate and licensePlate are separate properties, set independently; nothing here keeps them
     * in step.
     */
    @Nullable
    public abstract String plate();

    /**
     * checkInDate and checkOutDate are Long values, while their Local counterparts below are
     * separate strings; the two forms are set independently.
     */
    @Nullable
    public abstract Long checkInDate();

    @Nullable
    public abstract Long checkOutDate();

    /**
     * Nested vehicle of color, model, plate and brand strings.
     */
    @Nullable
    public abstract VehicleValet vehicle();

    @Nullable
    public abstract String parkingLot();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract String plan();

    @Nullable
    public abstract String unit();

    /**
     * Boxed Integer, so an absent value stays null rather than reading as 0.
     */
    @Nullable
    public abstract Integer paidPeriod();

    @Nullable
    public abstract String periodEndDate();

    @Nullable
    public abstract Integer paidTime();

    /**
     * The Local properties, chargeDate and the others below are plain strings; this class does not
     * parse or check their format.
     */
    @Nullable
    public abstract String paymentDateLocal();
    @Nullable
    public abstract String checkInDateLocal();
    @Nullable
    public abstract String checkOutDateLocal();
    @Nullable
    public abstract String expiresLocal();
    @Nullable
    public abstract String chargeDate();
    @Nullable
    public abstract String spot();
    @Nullable
    public abstract String service();
    @Nullable
    public abstract String licensePlate();

    /**
     * valet is a String here, distinct from the vehicle property above.
     */
    @Nullable
    public abstract String valet();

    /**
     * Starts an empty builder; any property left unset stays null.
     */
    public static Builder builder() {
        return new AutoValue_DetailsPaymentV2.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setPlate(final String plate);

        public abstract Builder setCheckInDate(final Long checkInDate);

        public abstract Builder setCheckOutDate(final Long checkOutDate);

        public abstract Builder setVehicle(final VehicleValet vehicle);

        public abstract Builder setParkingLot(final String parkingLot);

        public abstract Builder setCity(final String city);

        public abstract Builder setPlan(final String plan);

        public abstract Builder setUnit(final String unit);

        public abstract Builder setPaidPeriod(final Integer paidPeriod);

        public abstract Builder setPeriodEndDate(final String periodEndDate);

        public abstract Builder setPaidTime(final Integer paidTime);

        public abstract Builder setPaymentDateLocal(final String paymentDateLocal);

        public abstract Builder setCheckInDateLocal(final String checkInDateLocal);

        public abstract Builder setCheckOutDateLocal(final String checkOutDateLocal);

        public abstract Builder setExpiresLocal(final String expiresLocal);

        public abstract Builder setChargeDate(final String chargeDate);

        public abstract Builder setSpot(final String spot);

        public abstract Builder setService(final String service);

        public abstract Builder setLicensePlate(final String licensePlate);

        public abstract Builder setValet(final String valet);

        public abstract DetailsPaymentV2 build(); // Describes the object wanting to be built.
    }

    public static TypeAdapter<DetailsPaymentV2> typeAdapter(final Gson gson) {
        return new AutoValue_DetailsPaymentV2.GsonTypeAdapter(gson);
    }
}
