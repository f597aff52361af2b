/*
 * Turns ValidateNis values into JSON objects with the keys nis and valid, and reads them back. The
 * abstract class just passes both values to its superclass, and the conversion lives in the nested
 * GsonTypeAdapter. That adapter caches a String and a Boolean delegate from its Gson the first
 * time each is needed. read fills a ValidateNis.Builder and builds after the closing brace, while
 * write emits nis then valid.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_ValidateNis extends $$AutoValue_ValidateNis {

  $AutoValue_ValidateNis(
      String nis,
      Boolean valid) {
    super(nis, valid);
  }

  /**
   * The delegate fields start null and are shared by read and write, so whichever first needs a
   * type fills its field.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ValidateNis> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * This field is volatile so that a stored delegate is visible to other threads. A concurrent
     * first use only repeats the getAdapter call.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ValidateNis read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null maps to a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ValidateNis.Builder builder = ValidateNis.builder();
      while (jsonReader.hasNext()) {
        String _json_name = jsonReader.nextName();
        // Null values are consumed and skipped, so {"valid":null} leaves valid unset on the
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key order is free, and a duplicate key calls its setter again. Other names go to
        // skipValue() and set nothing.
        switch (_json_name) {
          case "nis": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setNis(string_adapter.read(jsonReader));
            continue;
          }
          case "valid": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = this.gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            // The delegate's read consumes the value, so the case continues instead of reaching
            // skipValue().
            builder.setValid(boolean__adapter.read(jsonReader));
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This consumes the closing brace that ended the loop.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, ValidateNis object) throws IOException {
      // A null ValidateNis writes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both names are always written, with nullValue() for null values. They must match the case
      // labels in read.
      jsonWriter.name("nis");
      if (object.nis() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.nis());
      }
      jsonWriter.name("valid");
      if (object.valid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.valid());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns a fixed label naming the handled type.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "ValidateNis" + ")";
    }

  }

}
