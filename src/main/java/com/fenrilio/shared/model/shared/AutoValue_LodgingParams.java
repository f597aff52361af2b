/*
 * Parcels an optional BigDecimal amount, an optional qr_code string and a list of Product entries,
 * with the values kept by the superclass. The two optional fields each use a marker int, 1 for
 * null or 0 followed by the value. CREATOR reads them, and then the list, in the order
 * writeToParcel wrote them.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

final class AutoValue_LodgingParams extends $AutoValue_LodgingParams {

    public static final Parcelable.Creator<AutoValue_LodgingParams> CREATOR = new Parcelable.Creator<AutoValue_LodgingParams>() {

        public AutoValue_LodgingParams createFromParcel(Parcel source) {
            return new AutoValue_LodgingParams(source.readInt() == 0 ? (BigDecimal) source.readSerializable() : null, source.readInt() == 0 ? source.readString() : null, source.readArrayList(LodgingParams.class.getClassLoader()));
        }

        public AutoValue_LodgingParams[] newArray(int size) {
            return new AutoValue_LodgingParams[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (this.amount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The amount goes through Java serialization, which keeps its exact scale, and is cast
            // back to BigDecimal when read.
            dest.writeSerializable(this.amount());
        }
        if (this.qr_code() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.qr_code());
        }
        dest.writeList(this.products());
    }

    AutoValue_LodgingParams(BigDecimal amount, String qr_code, List<Product> products) {
        super(amount, qr_code, products);
    }

}
