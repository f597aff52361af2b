/*
 * Adds Gson serialization for SpotDynamicParams on top of $$AutoValue_SpotDynamicParams and
 * forwards its nine constructor values unchanged. GsonTypeAdapter writes an object with the keys
 * licensePlate, time, expires, unitPrice, tax, total, zone, spot and paymentMethod, in that fixed
 * order. read rebuilds an instance by passing each recognised key to the matching setter on
 * SpotDynamicParams.builder() and then calling build(). Adapters for String, Integer, Long and
 * BigDecimal are looked up from the supplied Gson on first use and cached. Each is shared by every
 * property of its type, in both directions.
 */
package com.fenrilio.shared.model.parkingMeter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.math.BigDecimal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_SpotDynamicParams extends $$AutoValue_SpotDynamicParams {

  $AutoValue_SpotDynamicParams(
      String licensePlate,
      Integer time,
      Long expires,
      BigDecimal unitPrice,
      BigDecimal tax,
      BigDecimal total,
      String zone,
      String spot,
      String paymentMethod) {
    // Values pass to the superclass in the order received. Several share a type, three BigDecimal
    // and four String, so a reordering would still compile and silently mix values up.
    super(
        licensePlate,
        time,
        expires,
        unitPrice,
        tax,
        total,
        zone,
        spot,
        paymentMethod);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SpotDynamicParams> {

    private final Gson gson;
    /**
     * These are volatile lazy caches. Each use copies the field to a local, fills it from
     * gson.getAdapter if it is null, and then uses the local. A concurrent first use may therefore
     * call gson.getAdapter more than once, and the last write wins.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    /**
     * One BigDecimal adapter serves unitPrice, tax and total, so this code never converts those
     * amounts through double.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SpotDynamicParams object) throws IOException {
      // A null object becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("licensePlate");
      // Each absent property is written as an explicit null, so the output always carries all nine
      // keys. For example, a value with only licensePlate set is written as licensePlate with its
      // string, followed by eight null members.
      if (object.licensePlate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.licensePlate());
      }
      jsonWriter.name("time");
      if (object.time() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.time());
      }
      jsonWriter.name("expires");
      if (object.expires() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.expires());
      }
      // unitPrice, tax and total are handed to the adapter unchanged; this code does no rounding
      // and no scale change.
      jsonWriter.name("unitPrice");
      if (object.unitPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.unitPrice());
      }
      jsonWriter.name("tax");
      if (object.tax() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.tax());
      }
      jsonWriter.name("total");
      if (object.total() == null) {
        jsonWriter.nullValue();
      } else {
        // total is written as given: this adapter does not check that it agrees with unitPrice,
        // tax or time.
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.total());
      }
      jsonWriter.name("zone");
      if (object.zone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.zone());
      }
      jsonWriter.name("spot");
      if (object.spot() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.spot());
      }
      jsonWriter.name("paymentMethod");
      if (object.paymentMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.paymentMethod());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SpotDynamicParams" + ")";
    }

    @Override
    public SpotDynamicParams read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null result, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SpotDynamicParams.Builder builder = SpotDynamicParams.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so {"tax":null} leaves tax unset exactly as if
        // the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive. Each case ends with continue, so there is no
        // fall-through, and only unmatched keys reach default.
        switch (_name) {
          case "licensePlate":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            builder.setLicensePlate(string_adapter.read(jsonReader));
            continue;
          case "time":
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            builder.setTime(integer_adapter.read(jsonReader));
            continue;
          case "expires":
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
            }
            // expires is read with the Long adapter, the same type write uses for it, so a written
            // value reads back with the same type.
            builder.setExpires(long__adapter.read(jsonReader));
            continue;
          case "unitPrice":
            TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
            if (bigDecimal_adapter == null) {
              this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
            }
            // A key that appears twice calls its setter twice, in document order, before build()
            // runs.
            builder.setUnitPrice(bigDecimal_adapter.read(jsonReader));
            continue;
          case "tax":
            TypeAdapter<BigDecimal> bigDecimal_adapter4 = this.bigDecimal_adapter;
            if (bigDecimal_adapter4 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter4 = this.gson.getAdapter(BigDecimal.class);
            }
            builder.setTax(bigDecimal_adapter4.read(jsonReader));
            continue;
          case "total":
            TypeAdapter<BigDecimal> bigDecimal_adapter5 = this.bigDecimal_adapter;
            if (bigDecimal_adapter5 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter5 = this.gson.getAdapter(BigDecimal.class);
            }
            builder.setTotal(bigDecimal_adapter5.read(jsonReader));
            continue;
          case "zone":
            TypeAdapter<String> string_adapter6 = this.string_adapter;
            if (string_adapter6 == null) {
              this.string_adapter = string_adapter6 = this.gson.getAdapter(String.class);
            }
            builder.setZone(string_adapter6.read(jsonReader));
            continue;
          case "spot":
            TypeAdapter<String> string_adapter7 = this.string_adapter;
            if (string_adapter7 == null) {
              this.string_adapter = string_adapter7 = this.gson.getAdapter(String.class);
            }
            builder.setSpot(string_adapter7.read(jsonReader));
            continue;
          case "paymentMethod":
            TypeAdapter<String> string_adapter8 = this.string_adapter;
            if (string_adapter8 == null) {
              this.string_adapter = string_adapter8 = this.gson.getAdapter(String.class);
            }
            builder.setPaymentMethod(string_adapter8.read(jsonReader));
            continue;
          default:
            // An unknown key has its whole value skipped, nested content included, so the loop
            // stays aligned on the next name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // build() receives only the properties whose keys were present with non-null values; any
      // further checks are left to the builder.
      return builder.build();
    }
  }

}
