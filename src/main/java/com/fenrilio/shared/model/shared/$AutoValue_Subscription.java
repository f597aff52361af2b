/*
 * Converts Subscription values to and from JSON objects with the keys plan_id, lodging_id,
 * charge_date, current_period and period_end_date. The abstract class passes its five values to
 * its superclass, and the nested GsonTypeAdapter holds the conversion logic. Only two delegate
 * adapters are needed, one for Integer and one for Long, and each is fetched from the supplied
 * Gson on first use and then reused by both read and write. read collects the values in a
 * Subscription.Builder and builds once the object ends, and write emits all five keys in
 * declaration order.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_Subscription extends $$AutoValue_Subscription {

  $AutoValue_Subscription(
      Integer plan_id,
      Long lodging_id,
      Long charge_date,
      Integer current_period,
      Long period_end_date) {
    super(plan_id, lodging_id, charge_date, current_period, period_end_date);
  }

  /**
   * An Integer delegate serves plan_id and current_period, and a Long delegate serves lodging_id,
   * charge_date and period_end_date, so the first of those properties met in either direction
   * fills the shared field.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Subscription> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * This field is volatile so that a cached delegate becomes visible across threads. A race only
     * makes getAdapter run twice, with the later store kept.
     */
    private volatile TypeAdapter<Long> long__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Subscription read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without touching the builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Subscription.Builder builder = Subscription.builder();
      while (jsonReader.hasNext()) {
        String _json_name = jsonReader.nextName();
        // Here is a worked case for {"charge_date":5,"plan_id":2,"extra":[1],"plan_id":null}.
        // charge_date becomes 5 and plan_id becomes 2. The whole array under extra is skipped, and
        // the second plan_id is null, so it is dropped here and plan_id stays 2. The other three
        // properties are never set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Order of keys is free. A duplicate key calls its setter again. Unlisted names go to
        // skipValue() and change nothing.
        switch (_json_name) {
          case "plan_id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = this.gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            // The delegate's read consumes exactly one value, so the loop continues at the next
            // name.
            builder.setPlan_id(integer_adapter.read(jsonReader));
            continue;
          }
          case "lodging_id": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              long__adapter = this.gson.getAdapter(Long.class);
              this.long__adapter = long__adapter;
            }
            builder.setLodging_id(long__adapter.read(jsonReader));
            continue;
          }
          case "charge_date": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              long__adapter = this.gson.getAdapter(Long.class);
              this.long__adapter = long__adapter;
            }
            // This reuses the same Long delegate as lodging_id, so whichever of the two runs first
            // pays for the getAdapter lookup.
            builder.setCharge_date(long__adapter.read(jsonReader));
            continue;
          }
          case "current_period": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = this.gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setCurrent_period(integer_adapter.read(jsonReader));
            continue;
          }
          case "period_end_date": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              long__adapter = this.gson.getAdapter(Long.class);
              this.long__adapter = long__adapter;
            }
            builder.setPeriod_end_date(long__adapter.read(jsonReader));
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This is reached only after hasNext turns false at the closing brace. Consuming the brace
      // leaves the reader positioned for the caller.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, Subscription object) throws IOException {
      // A null Subscription is written as a bare JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The name is written for every property. A null value takes the nullValue() branch instead
      // of an adapter. The strings here must match the case labels in read.
      jsonWriter.name("plan_id");
      if (object.plan_id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.plan_id());
      }
      jsonWriter.name("lodging_id");
      if (object.lodging_id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = this.gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        long__adapter.write(jsonWriter, object.lodging_id());
      }
      // charge_date can use the Long delegate that lodging_id just cached, so the lookup usually
      // runs only for the first non-null Long here.
      jsonWriter.name("charge_date");
      if (object.charge_date() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = this.gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        long__adapter.write(jsonWriter, object.charge_date());
      }
      jsonWriter.name("current_period");
      if (object.current_period() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.current_period());
      }
      jsonWriter.name("period_end_date");
      if (object.period_end_date() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = this.gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        long__adapter.write(jsonWriter, object.period_end_date());
      }
      // Closing the object ends output for this value, so all five keys always sit inside one
      // object.
      jsonWriter.endObject();
    }

    /**
     * Returns a fixed label naming the handled type.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Subscription" + ")";
    }

  }

}
