/*
 * Converts VehicleColor values to and from JSON objects with two keys, id and colorName. Write
 * emits both keys in that order and passes null values to JsonWriter.nullValue. Read sets the
 * matching VehicleColor.Builder properties and skips unknown keys and null values. The Integer and
 * String adapters are taken from the Gson on first need and cached for both directions.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

 abstract class $AutoValue_VehicleColor extends $$AutoValue_VehicleColor {

  /**
   * Forwards id and colorName unchanged to the $$AutoValue_VehicleColor constructor, in that
   * order.
   */
  $AutoValue_VehicleColor(
      Integer id,
      String colorName) {
    super(id, colorName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<VehicleColor> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleColor object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile cache once into a local keeps the null check and the write call on
        // the same reference.
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("colorName");
      if (object.colorName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.colorName());
      }
      jsonWriter.endObject();
    }

    @Override
    public VehicleColor read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null VehicleColor, mirroring write's handling of a null
      // object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      VehicleColor.Builder builder = VehicleColor.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JsonToken.NULL value for either key is consumed without calling a setter, so a null id or
        // colorName in the JSON leaves the builder as it was.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive. For example, {"id":3,"colorName":"red","extra":1}
        // calls setId(3) and setColorName("red"), and the default branch skips "extra".
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setId(integer_adapter.read(jsonReader));
            break;
          }
          case "colorName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setColorName(string_adapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build runs only after both keys, or neither, have been handled; any checks on unset
      // properties belong to VehicleColor.Builder.
      return builder.build();
    }

    @Override
    public String toString() {
      // Produces "TypeAdapter(VehicleColor)"; 42 is only an initial capacity.
      return new StringBuilder(42)
          .append("TypeAdapter(")
          .append("VehicleColor")
          .append(")")
          .toString();
    }
  }
}
