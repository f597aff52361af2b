package com.fenrilio.shared.model.accessControl;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A GeoSek access of the user. fechaFin is "yyyy-MM-dd HH:mm:ss", all zeros when it never ends;
 * permanente and anfitrion are 1 or 0.
 */
@AutoValue
public abstract class GeoSekAccess implements Parcelable {
    @Nullable
    public abstract String alias();

    public abstract String fechaFin();

    public abstract Integer permanente();

    public abstract Integer anfitrion();

    public static Builder builder() {
        return new AutoValue_GeoSekAccess.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAlias(String alias);
        public abstract Builder setFechaFin(String fechaFin);
        public abstract Builder setPermanente(Integer permanente);
        public abstract Builder setAnfitrion(Integer anfitrion);
        public abstract GeoSekAccess build();
    }

    public static TypeAdapter<GeoSekAccess> typeAdapter(Gson gson) {
        return new AutoValue_GeoSekAccess.GsonTypeAdapter(gson);
    }
}
