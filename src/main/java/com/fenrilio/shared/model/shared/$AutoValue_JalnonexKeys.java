/*
 * Converts JalnonexKeys values to and from JSON objects that hold an address string and three
 * nested objects under tokenOpen, tokenClose and tokenStatus. The outer adapter writes and reads
 * the address itself. It hands each nested object to the Jalnonex adapter obtained from the same
 * Gson instance, so nested values follow that adapter's rules for nulls and unknown keys. Both
 * adapters are cached lazily in volatile fields, one per value type, and each cached adapter is
 * shared by every field of its type.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Serialization for JalnonexKeys: an address string plus three nested Jalnonex values. The nested
 * values are handled by whatever adapter the Gson instance supplies for Jalnonex.
 */
abstract class $AutoValue_JalnonexKeys extends $$AutoValue_JalnonexKeys {

  $AutoValue_JalnonexKeys(String address, Jalnonex tokenOpen, Jalnonex tokenClose, Jalnonex tokenStatus) {
    super(address, tokenOpen, tokenClose, tokenStatus);
  }

  static final class GsonTypeAdapter extends TypeAdapter<JalnonexKeys> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * One cached Jalnonex adapter serves all three token fields. Because it is fetched on first
     * use rather than in the constructor, the Gson instance is asked for it only when a non-null
     * token is written or read.
     */
    private volatile TypeAdapter<Jalnonex> jalnonex_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter,  JalnonexKeys object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written in the order address, tokenOpen, tokenClose, tokenStatus, each
      // present even when null, e.g.
      // {"address":null,"tokenOpen":{...},"tokenClose":null,"tokenStatus":null}.
      jsonWriter.beginObject();
      jsonWriter.name("address");
      if (object.address() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.address());
      }
      jsonWriter.name("tokenOpen");
      if (object.tokenOpen() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Jalnonex> jalnonex_adapter = this.jalnonex_adapter;
        if (jalnonex_adapter == null) {
          this.jalnonex_adapter = jalnonex_adapter = gson.getAdapter(Jalnonex.class);
        }
        // The nested Jalnonex is written inline as the value of tokenOpen, as an object with its
        // own three keys.
        jalnonex_adapter.write(jsonWriter, object.tokenOpen());
      }
      jsonWriter.name("tokenClose");
      if (object.tokenClose() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Jalnonex> jalnonex_adapter_1 = this.jalnonex_adapter;
        if (jalnonex_adapter_1 == null) {
          this.jalnonex_adapter = jalnonex_adapter_1 = gson.getAdapter(Jalnonex.class);
        }
        jalnonex_adapter_1.write(jsonWriter, object.tokenClose());
      }
      jsonWriter.name("tokenStatus");
      if (object.tokenStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Jalnonex> jalnonex_adapter_2 = this.jalnonex_adapter;
        if (jalnonex_adapter_2 == null) {
          this.jalnonex_adapter = jalnonex_adapter_2 = gson.getAdapter(Jalnonex.class);
        }
        jalnonex_adapter_2.write(jsonWriter, object.tokenStatus());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JalnonexKeys read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Unlike the Jalnonex adapter, this one obtains its builder through JalnonexKeys.builder(),
      // so whatever that factory prepares is the starting state for fields absent from the JSON.
      JalnonexKeys.Builder builder = JalnonexKeys.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before dispatch, so a tokenOpen of null never reaches the
        // Jalnonex adapter and leaves the builder's tokenOpen unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "address": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setAddress(string_adapter.read(jsonReader));
            break;
          }
          case "tokenOpen": {
            TypeAdapter<Jalnonex> jalnonex_adapter = this.jalnonex_adapter;
            if (jalnonex_adapter == null) {
              this.jalnonex_adapter = jalnonex_adapter = gson.getAdapter(Jalnonex.class);
            }
            // The whole nested object goes to the Jalnonex adapter, which consumes it through its
            // closing brace before this loop reads the next name.
            builder.setTokenOpen(jalnonex_adapter.read(jsonReader));
            break;
          }
          case "tokenClose": {
            TypeAdapter<Jalnonex> jalnonex_adapter_1 = this.jalnonex_adapter;
            if (jalnonex_adapter_1 == null) {
              this.jalnonex_adapter = jalnonex_adapter_1 = gson.getAdapter(Jalnonex.class);
            }
            builder.setTokenClose(jalnonex_adapter_1.read(jsonReader));
            break;
          }
          case "tokenStatus": {
            TypeAdapter<Jalnonex> jalnonex_adapter_2 = this.jalnonex_adapter;
            if (jalnonex_adapter_2 == null) {
              this.jalnonex_adapter = jalnonex_adapter_2 = gson.getAdapter(Jalnonex.class);
            }
            builder.setTokenStatus(jalnonex_adapter_2.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped, while a repeated known key calls its setter again with
          // the later value.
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
      return "TypeAdapter(" + "JalnonexKeys" + ")";
    }
  }

}
