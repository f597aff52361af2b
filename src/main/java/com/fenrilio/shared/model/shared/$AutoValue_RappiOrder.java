/*
 * Converts order values with six String properties to and from JSON objects through Gson. The keys
 * are id, reference_id, qr_code, deeplink, payment_url and universal_link. The nested
 * GsonTypeAdapter writes all six keys in that order, with an explicit null for any missing one. On
 * reading, it accepts the keys in any order and fills the type's builder, then calls build().
 * Because every property is a String, a single String adapter fetched lazily from the Gson
 * instance handles every field in both directions.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_RappiOrder extends $$AutoValue_RappiOrder {

  /**
   * All six parameters are Strings and are forwarded by position, so reordering them here or in
   * the superclass compiles but puts the links and codes into the wrong properties.
   */
  $AutoValue_RappiOrder(final String id, final String reference_id, final String qr_code, final String deeplink, final String payment_url, final String universal_link) {
    super(id, reference_id, qr_code, deeplink, payment_url, universal_link);
  }
  /**
   * The String adapter comes from gson.getAdapter(...) on first use and is cached in a volatile field, so
   * other threads using this instance see it once stored. A race can fetch it twice, and either
   * result is kept.
   */
  static final class GsonTypeAdapter extends TypeAdapter<RappiOrder> {

    /**
     * This is the Gson instance the single String adapter is fetched from, fixed for the adapter's
     * lifetime.
     */
    private final Gson gson;
    /**
     * Since every key uses this one adapter, it is fetched on the first non-null property and
     * reused for all the others.
     */
    private volatile TypeAdapter<String> string_adapter;
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public void write(final JsonWriter writer, final RappiOrder object) throws IOException {
      // A null order is written as JSON null, which read maps straight back to null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Each key written here must equal a case label in read. A mismatch would send that value
      // into the default branch, where it is skipped.
      writer.name("id");
      // Null properties are written as explicit nulls, so a non-null order always yields all six
      // keys. For example, an order with only an id gives one string and five nulls.
      if (object.id() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        // The value goes out as a JSON string unchanged. Any escaping of quotes or control
        // characters is left to the writer.
        string_adapter.write(writer, object.id());
      }
      writer.name("reference_id");
      if (object.reference_id() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.reference_id());
      }
      writer.name("qr_code");
      if (object.qr_code() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.qr_code());
      }
      writer.name("deeplink");
      if (object.deeplink() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.deeplink());
      }
      writer.name("payment_url");
      if (object.payment_url() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.payment_url());
      }
      writer.name("universal_link");
      if (object.universal_link() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.universal_link());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RappiOrder read(final JsonReader reader) throws IOException {
      // A top-level JSON null returns null. Any other token that does not start an object makes
      // beginObject throw.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // A new builder is made per call, so concurrent reads share only the cached adapter.
      RappiOrder.Builder builder = RappiOrder.builder();
      // A key with a JsonToken.NULL value is consumed and skipped, leaving that property unset. A
      // repeated key overwrites the earlier value.
      while (reader.hasNext()) {
        final String name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            // The String adapter consumes only this key's value, leaving the reader positioned on
            // the next name.
            builder.setId(string_adapter.read(reader));
            continue;
          }
          case "reference_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setReference_id(string_adapter.read(reader));
            continue;
          }
          case "qr_code": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setQr_code(string_adapter.read(reader));
            continue;
          }
          case "deeplink": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            // The case labels here mirror the names in write, which is what lets a written order
            // read back into the same properties.
            builder.setDeeplink(string_adapter.read(reader));
            continue;
          }
          case "payment_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setPayment_url(string_adapter.read(reader));
            continue;
          }
          case "universal_link": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setUniversal_link(string_adapter.read(reader));
            continue;
          }
          default: {
            // Unlisted keys go to skipValue() and never reach the builder.
            reader.skipValue();
          }
        }
      }
      // Consuming the closing brace keeps an outer reader aligned when orders are nested inside
      // larger JSON.
      reader.endObject();
      // Any property that was missing, null or under an unlisted key is left unset, and how
      // build() treats that is decided in the builder.
      return builder.build();
    }

    @Override
    public String toString() {
      // The result is a fixed label built from the type name, unrelated to the Gson instance or
      // any order's contents.
      return "TypeAdapter(" + "RappiOrder" + ")";
    }
  }
}
