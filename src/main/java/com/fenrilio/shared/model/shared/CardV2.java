/*
 * Describes a saved card as an immutable Parcelable value with a required card id and optional
 * brand, holder, last four digits, default flag and tokens, made through its Builder or a Gson
 * adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import app.format.Formats;

@AutoValue
public abstract class CardV2 implements Parcelable {
    @Nullable
    public abstract String brand();

    @Nullable
    public abstract String holder();

    @Nullable
    public abstract String last4();

    /**
     * The only required property; build() fails without setCardId.
     */
    public abstract Integer cardId();

    @Nullable
    public abstract Short isDefault();

    @Nullable
    public abstract List<CardToken> tokens();

    public static Builder builder() {
        return new AutoValue_CardV2.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setBrand(final String brand);

        public abstract Builder setHolder(final String holder);

        public abstract Builder setLast4(final String last4);

        public abstract Builder setCardId(final Integer cardId);

        public abstract Builder setIsDefault(final Short isDefault);

        public abstract Builder setTokens(final List<CardToken> tokens);

        public abstract CardV2 build();
    }

    public static TypeAdapter<CardV2> typeAdapter(final Gson gson) {
        return new AutoValue_CardV2.GsonTypeAdapter(gson);
    }

    /**
     * Because a concrete toString is declared here, AutoValue keeps it instead of producing its
     * own listing of every property.
     */
    @Override
    @NonNull
    public String toString() {
        // The label joins the title-cased brand and the masked last4 with one space.
        return Formats.toTitleCase(brand()) + " " + Formats.maskCardNumber(last4());
    }
}
