/*
 * Parcels an operation as a service id plus four nested parcelable objects: a spot payment, a
 * smart QR code, a valet operation and a toll. writeToParcel writes them in that order and CREATOR
 * reads them back the same way, casting each readParcelable result to its expected type.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.valet.ValetOperation;

final class AutoValue_Operation extends $AutoValue_Operation {

    public static final Parcelable.Creator<AutoValue_Operation> CREATOR = new Parcelable.Creator<AutoValue_Operation>() {

        public AutoValue_Operation createFromParcel(Parcel source) {
            // Each nested object is read with Operation's class loader so that the creator of the
            // recorded class can be found. An entry written as null comes back null, so any of the
            // four may be absent.
            return new AutoValue_Operation(source.readInt(), (SpotPayment) source.readParcelable(Operation.class.getClassLoader()), (SmartQrCode) source.readParcelable(Operation.class.getClassLoader()), (ValetOperation) source.readParcelable(Operation.class.getClassLoader()), (Toll) source.readParcelable(Operation.class.getClassLoader()));
        }

        public AutoValue_Operation[] newArray(int size) {
            return new AutoValue_Operation[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes serviceId, so serviceId must not be null.
        dest.writeInt(this.serviceId());
        dest.writeParcelable(this.payment(), flags);
        dest.writeParcelable(this.smartQr(), flags);
        dest.writeParcelable(this.valet(), flags);
        dest.writeParcelable(this.toll(), flags);
    }

    AutoValue_Operation(Integer serviceId, SpotPayment payment, SmartQrCode smartQr, ValetOperation valet, Toll toll) {
        super(serviceId, payment, smartQr, valet, toll);
    }

}
