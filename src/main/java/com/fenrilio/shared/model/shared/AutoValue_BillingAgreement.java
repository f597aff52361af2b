/*
 * Parcels a billing agreement made of a token id string and a list of links, with the values kept
 * by the superclass. writeToParcel writes the token and then the list, and CREATOR reads them back
 * in the same order into the package-private constructor.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BillingAgreement extends $AutoValue_BillingAgreement {

    public static final Parcelable.Creator<AutoValue_BillingAgreement> CREATOR = new Parcelable.Creator<AutoValue_BillingAgreement>() {

        public AutoValue_BillingAgreement createFromParcel(Parcel source) {
            // readArrayList resolves the element classes written by writeList through this class
            // loader; a null list comes back null.
            return new AutoValue_BillingAgreement(source.readString(), source.readArrayList(BillingAgreement.class.getClassLoader()));
        }

        public AutoValue_BillingAgreement[] newArray(int size) {
            return new AutoValue_BillingAgreement[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token_id());
        dest.writeList(this.links());
    }

    AutoValue_BillingAgreement(String token_id, List<PaypalLink> links) {
        super(token_id, links);
    }

}
