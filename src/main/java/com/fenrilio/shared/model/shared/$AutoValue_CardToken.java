/*
 * Converts a two-string card token to and from a JSON object with the keys token and gateway using
 * Gson. write() emits each key followed by either its value or a JSON null. read() feeds the known
 * keys into a CardToken builder and returns builder.build(). Both methods share one String
 * adapter, which is looked up from the Gson instance on first use and then kept.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_CardToken extends $$AutoValue_CardToken {

  $AutoValue_CardToken(
      String token,
      String gateway) {
    super(token, gateway);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CardToken> {

    private final Gson gson;
    /**
     * Starts null and is filled by the first write or read that needs it. volatile lets later
     * calls on any thread see the stored adapter, and each use copies it to a local so the lookup
     * and the call use the same value.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardToken object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key goes to name() before the null check. Whether a null value's key and null appear
      // in the output depends on the writer's serializeNulls setting.
      jsonWriter.name("token");
      if (object.token() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.token());
      }
      jsonWriter.name("gateway");
      if (object.gateway() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.gateway());
      }
      jsonWriter.endObject();
    }

    @Override
    public CardToken read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives null instead of a token. Any other token that is not an object
      // makes beginObject() throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CardToken.Builder builder = CardToken.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JsonToken.NULL value is consumed and its setter skipped, so an explicit null and an absent
        // key read the same.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setToken(stringAdapter.read(jsonReader));
            break;
          }
          case "gateway": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setGateway(stringAdapter.read(jsonReader));
            break;
          }
          // Unknown keys go to skipValue(), so extra fields in the input do not reach the builder.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CardToken" + ")";
    }
  }
}
