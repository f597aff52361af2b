/*
 * Immutable subscription record holding a plan, a current period number, charge and period-end
 * times and a lodging id. Product nests it, and it is read through the AutoValue-generated Gson
 * adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Subscription implements Parcelable {
    public abstract Integer plan_id();

    /**
     * Both dates are Longs whose unit is not set here, and nothing checks that charge_date comes
     * before period_end_date.
     */
    public abstract Long charge_date();

    public abstract Long period_end_date();

    public abstract Integer current_period();

    public abstract Long lodging_id();

    public static Builder builder() {
        return new AutoValue_Subscription.Builder();
    }

    public static TypeAdapter<Subscription> typeAdapter(Gson gson) {
        return new AutoValue_Subscription.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * The parameter is named id, but this setter sets the plan_id property.
         */
        public abstract Builder setPlan_id(Integer id);

        public abstract Builder setCharge_date(Long charge_date);

        public abstract Builder setPeriod_end_date(Long period_end_date);

        public abstract Builder setCurrent_period(Integer current_period);

        public abstract Builder setLodging_id(Long lodging_id);

        public abstract Subscription build();
    }
}
