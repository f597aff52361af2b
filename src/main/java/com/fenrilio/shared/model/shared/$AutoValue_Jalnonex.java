/*
 * Converts Jalnonex values to and from JSON objects with the keys token, statusKey and
 * challengeKey, using a Gson TypeAdapter nested in a thin abstract subclass whose constructor only
 * forwards the three strings to $$AutoValue_Jalnonex. The adapter writes every key in a fixed
 * order and emits JSON null for a null field. It reads keys in any order into a builder, skipping
 * nulls and unknown keys. Its one piece of mutable state is the cached String adapter, fetched
 * from the Gson instance on first use and shared by all three fields in both directions.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Serialization for Jalnonex's three string fields: token, statusKey and challengeKey.
 */
abstract class $AutoValue_Jalnonex extends $$AutoValue_Jalnonex {

  $AutoValue_Jalnonex(String token, String statusKey, String challengeKey) {
    super(token, statusKey, challengeKey);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Jalnonex> {

    private final Gson gson;
    /**
     * Lazily filled cache of the Gson String adapter. It is volatile so that a value stored by one
     * thread is visible to others, and a race only means getAdapter may be called more than once.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter,  Jalnonex object) throws IOException {
      // A null Jalnonex becomes a bare JSON null rather than an empty object, and read turns that
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token");
      if (object.token() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same reference.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.token());
      }
      jsonWriter.name("statusKey");
      if (object.statusKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter_1 = this.string_adapter;
        if (string_adapter_1 == null) {
          this.string_adapter = string_adapter_1 = gson.getAdapter(String.class);
        }
        string_adapter_1.write(jsonWriter, object.statusKey());
      }
      jsonWriter.name("challengeKey");
      if (object.challengeKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter_2 = this.string_adapter;
        if (string_adapter_2 == null) {
          this.string_adapter = string_adapter_2 = gson.getAdapter(String.class);
        }
        string_adapter_2.write(jsonWriter, object.challengeKey());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Jalnonex read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Takes the $$AutoValue_Jalnonex builder directly, so whatever build() requires of unset
      // fields applies to keys that were absent or null.
      Jalnonex.Builder builder = new $$AutoValue_Jalnonex.Builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves the matching builder field untouched, so {"token":null} reads the
        // same as leaving token out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "token": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setToken(string_adapter.read(jsonReader));
            break;
          }
          case "statusKey": {
            TypeAdapter<String> string_adapter_1 = this.string_adapter;
            if (string_adapter_1 == null) {
              this.string_adapter = string_adapter_1 = gson.getAdapter(String.class);
            }
            builder.setStatusKey(string_adapter_1.read(jsonReader));
            break;
          }
          case "challengeKey": {
            TypeAdapter<String> string_adapter_2 = this.string_adapter;
            if (string_adapter_2 == null) {
              this.string_adapter = string_adapter_2 = gson.getAdapter(String.class);
            }
            builder.setChallengeKey(string_adapter_2.read(jsonReader));
            break;
          }
          // Unknown keys are consumed whole, nested arrays or objects included. For example,
          // {"token":"a","x":[1,2]} yields token "a" with the other two fields unset.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Jalnonex" + ")";
    }
  }

}
