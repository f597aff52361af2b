/*
 * Adds Gson serialization for Spot on top of $$AutoValue_Spot and forwards its four constructor
 * values unchanged. GsonTypeAdapter writes a Spot as a JSON object with the keys id, keyCode,
 * latitude and longitude. It reads such an object back by passing each recognised key to
 * Spot.builder() and then calling build(). Adapters for Integer, String and Double are fetched
 * from the supplied Gson on first use and cached in fields that write and read share.
 */
package com.fenrilio.shared.model.parkingMeter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_Spot extends $$AutoValue_Spot {

  $AutoValue_Spot(
      Integer id,
      String keyCode,
      Double latitude,
      Double longitude) {
    super(
        id,
        keyCode,
        latitude,
        longitude);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Spot> {

    private final Gson gson;
    /**
     * These are volatile lazy caches. Each use copies the field into a local before the null test,
     * so the check and the use see the same reference. If two threads race on first use, each may
     * call gson.getAdapter, and the last write wins.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Double> double__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Spot object) throws IOException {
      // A null Spot becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // A null property is written as an explicit null, so all four keys are always present in the
      // output.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("keyCode");
      if (object.keyCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.keyCode());
      }
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = this.gson.getAdapter(Double.class);
        }
        double__adapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        // latitude and longitude share the single cached Double adapter.
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = this.gson.getAdapter(Double.class);
        }
        double__adapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Spot" + ")";
    }

    @Override
    public Spot read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Spot, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Spot.Builder builder = Spot.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and its setter is skipped, leaving the builder as if
        // the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively, so "ID" or any unknown key goes to default.
        // Each case ends with continue, so cases never fall through.
        switch (_name) {
          case "id":
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            builder.setId(integer_adapter.read(jsonReader));
            continue;
          case "keyCode":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            builder.setKeyCode(string_adapter.read(jsonReader));
            continue;
          case "latitude":
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = this.gson.getAdapter(Double.class);
            }
            builder.setLatitude(double__adapter.read(jsonReader));
            continue;
          case "longitude":
            TypeAdapter<Double> double__adapter4 = this.double__adapter;
            if (double__adapter4 == null) {
              this.double__adapter = double__adapter4 = this.gson.getAdapter(Double.class);
            }
            builder.setLongitude(double__adapter4.read(jsonReader));
            continue;
          default:
            // skipValue consumes the whole value, nested objects included, so the reader stays
            // positioned at the next name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // A key that appears twice calls its setter twice, in document order, before build() runs.
      return builder.build();
    }
  }

}
