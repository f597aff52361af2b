/*
 * Reads and writes GeoSek values (a message string, a success Boolean and a url string) as JSON
 * objects through a Gson TypeAdapter. The adapter is nested in a class that only forwards those
 * three properties to its superclass. write emits message, success and url in that order, and read
 * accepts them in any order into a GeoSek.Builder, finishing with build(). One cached String
 * adapter serves both message and url in both directions.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GeoSek extends $$AutoValue_GeoSek {

  /**
   * Arguments are forwarded unchanged, so message and url, both Strings, must not be swapped; the
   * compiler would not catch it.
   */
  $AutoValue_GeoSek(String message, Boolean success, String url) {
    super(message, success, url);
  }

  static final class GsonTypeAdapter extends TypeAdapter<GeoSek> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * success is a boxed Boolean, so a missing value can be null and is written as JSON null
     * rather than false.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GeoSek object) throws IOException {
      // A null GeoSek is written as JSON null, the form read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.name("success");
      if (object.success() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.success());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GeoSek read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GeoSek.Builder builder = GeoSek.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and skipped, so {"success":null} leaves success unset on the
        // builder rather than setting it to false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "message":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setMessage(stringAdapter.read(jsonReader));
            break;
          case "success":
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            builder.setSuccess(booleanAdapter.read(jsonReader));
            break;
          case "url":
            // stringAdapter2 reuses the cached stringAdapter field; the separate local name only
            // avoids a clash inside the switch.
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
            }
            builder.setUrl(stringAdapter2.read(jsonReader));
            break;
          default:
            // Members other than the three known names are skipped together with their whole
            // value.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed label TypeAdapter(GeoSek) naming the handled type.
      return "TypeAdapter(" + "GeoSek" + ")";
    }
  }
}
