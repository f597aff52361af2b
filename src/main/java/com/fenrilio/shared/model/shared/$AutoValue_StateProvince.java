/*
 * Reads and writes StateProvince values as JSON objects with the keys id, name and country. The
 * abstract class only hands its three values to its superclass, and the nested GsonTypeAdapter
 * does all the JSON work. The adapter asks the Gson it was built with for one delegate adapter per
 * property type and caches it on first use. read fills a StateProvince.Builder key by key and
 * calls build once the object closes, while write emits the three keys in a fixed order.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_StateProvince extends $$AutoValue_StateProvince {

  $AutoValue_StateProvince(
      Integer id,
      String name,
      Country country) {
    super(id, name, country);
  }

  /**
   * The three delegate fields start null and are filled by whichever of read or write first needs
   * that type, so both methods share one cache per adapter instance.
   */
  static final class GsonTypeAdapter extends TypeAdapter<StateProvince> {

    private final Gson gson;
    /**
     * These fields are volatile so that a delegate stored by one thread is seen by others. Each
     * use copies the field into a local before the null check, and if two threads race, both call
     * getAdapter and the last store stays.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Country> country_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public StateProvince read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null StateProvince, not a built one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      StateProvince.Builder builder = StateProvince.builder();
      while (jsonReader.hasNext()) {
        String _json_name = jsonReader.nextName();
        // The null is consumed and the key ignored, so {"name":null} leaves name unset on the
        // builder, just as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order. A repeated key calls its setter again. Names not listed
        // reach skipValue() and set nothing.
        switch (_json_name) {
          case "id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = this.gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            // Reading the value advances the reader past it, which is why each case continues
            // instead of falling through to skipValue().
            builder.setId(integer_adapter.read(jsonReader));
            continue;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setName(string_adapter.read(jsonReader));
            continue;
          }
          case "country": {
            TypeAdapter<Country> country_adapter = this.country_adapter;
            if (country_adapter == null) {
              country_adapter = this.gson.getAdapter(Country.class);
              this.country_adapter = country_adapter;
            }
            builder.setCountry(country_adapter.read(jsonReader));
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, so an enclosing adapter resumes right after this
      // object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, StateProvince object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each key is named before its value. For a null property, whether the writer keeps or drops
      // the pair depends on its serializeNulls setting.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("country");
      if (object.country() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Country> country_adapter = this.country_adapter;
        if (country_adapter == null) {
          country_adapter = this.gson.getAdapter(Country.class);
          this.country_adapter = country_adapter;
        }
        country_adapter.write(jsonWriter, object.country());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns a fixed label that names the handled type.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "StateProvince" + ")";
    }

  }

}
