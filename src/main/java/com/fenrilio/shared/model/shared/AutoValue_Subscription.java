/*
 * Carries five optional numeric subscription fields through a Parcel: plan, lodging, charge date,
 * current period and period end. Each is prefixed by an int flag, 0 meaning a value follows and 1
 * meaning null. For every position, createFromParcel mirrors both the flag and the value type, int
 * or long.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Subscription extends $AutoValue_Subscription {
    AutoValue_Subscription(
            Integer planId,
            Long lodgingId,
            Long chargeDate,
            Integer currentPeriod,
            Long periodEndDate) {
        super(planId, lodgingId, chargeDate, currentPeriod, periodEndDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a plan of 3 with every other field null writes 0 and 3, then 1 four times; the
        // reader returns 3 followed by four nulls.
        if (plan_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(plan_id());
        }
        if (lodging_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(lodging_id());
        }
        if (charge_date() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(charge_date());
        }
        if (current_period() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(current_period());
        }
        if (period_end_date() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(period_end_date());
        }
    }

    public static final Parcelable.Creator<AutoValue_Subscription> CREATOR = new Parcelable.Creator<AutoValue_Subscription>() {
        @Override
        public AutoValue_Subscription createFromParcel(Parcel in) {
            // Each ternary must read the same width as its writer: positions one and four are ints
            // and the rest are longs, otherwise every later value shifts.
            return new AutoValue_Subscription(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readLong() : null);
        }

        @Override
        public AutoValue_Subscription[] newArray(int size) {
            return new AutoValue_Subscription[size];
        }
    };
}
