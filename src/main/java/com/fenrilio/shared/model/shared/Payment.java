/*
 * Immutable record of one parking payment. It ties a check-in, check-out, lot, spot and plate to
 * three amounts and a receipt, and PaymentCollection holds lists of these. AutoValue generates the
 * implementation, equality, parceling and the Gson adapter, and every property is required, so
 * null is rejected for each.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.fenrilio.shared.model.parkingLot.CheckIn;
import com.fenrilio.shared.model.parkingLot.CheckOut;
import com.fenrilio.shared.model.parkingLot.ParkingLot;
import com.fenrilio.shared.model.parkingMeter.Spot;

@AutoValue
public abstract class Payment implements Parcelable {
    public abstract Long id();

    public abstract CheckIn checkIn();

    public abstract String licensePlate();

    public abstract CheckOut checkOut();

    public abstract ParkingLot parkingLot();

    public abstract Spot spot();

    /**
     * The three amounts are stored as they were sent. Nothing here derives total from subTotal and
     * tax, so code that reads them cannot rely on the three agreeing.
     */
    public abstract Double subTotal();

    public abstract Double tax();

    public abstract Double total();

    public abstract String paymentReceipt();

    /**
     * Both timestamps are boxed Longs whose unit this class does not fix. Like every property
     * here, neither can be null.
     */
    public abstract Long paymentDate();

    public abstract Long expires();

    public static Builder builder() {
        return new AutoValue_Payment.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Long id);
        public abstract Builder setCheckIn(CheckIn checkIn);
        public abstract Builder setLicensePlate(String licensePlate);
        public abstract Builder setCheckOut(CheckOut checkIn);
        public abstract Builder setParkingLot(ParkingLot parkingLot);
        public abstract Builder setSpot(Spot spot);
        public abstract Builder setSubTotal(Double subTotal);
        public abstract Builder setTax(Double tax);
        public abstract Builder setTotal(Double total);
        public abstract Builder setPaymentReceipt(String paymentReceipt);
        public abstract Builder setPaymentDate(Long paymentDate);
        public abstract Builder setExpires(Long expires);
        /**
         * Throws IllegalStateException, naming the missing properties, when any of the twelve
         * setters was not called.
         */
        public abstract Payment build();
    }

    public static TypeAdapter<Payment> typeAdapter(Gson gson) {
        return new AutoValue_Payment.GsonTypeAdapter(gson);
    }
}
