package com.fenrilio.shared.model.parkingLot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adds a Gson TypeAdapter for BluetoothParameters. The constructor passes its three strings to the
 * parent unchanged.
 */
abstract class $AutoValue_BluetoothParameters extends $$AutoValue_BluetoothParameters {

  $AutoValue_BluetoothParameters(
      String uuid,
      String hw,
      String key) {
    super(uuid, hw, key);
  }

  static final class GsonTypeAdapter extends TypeAdapter<BluetoothParameters> {

    private final Gson gson;
    /**
     * Filled from gson.getAdapter on first use and then reused for all three members. It is
     * volatile so a stored adapter is seen by other threads. Two threads may both call
     * gson.getAdapter and store a result; each one writes with its own local copy.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, BluetoothParameters object) throws IOException {
      // For a null object, nullValue() is the only call and no members are written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Members are written as uuid, hw, key. A null member still has its name written, followed
      // by nullValue().
      jsonWriter.beginObject();
      jsonWriter.name("uuid");
      if (object.uuid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.uuid());
      }
      jsonWriter.name("hw");
      if (object.hw() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.hw());
      }
      jsonWriter.name("key");
      if (object.key() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.key());
      }
      jsonWriter.endObject();
    }

    @Override
    public BluetoothParameters read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BluetoothParameters.Builder builder = BluetoothParameters.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose next token is JsonToken.NULL is consumed by nextNull() and skipped, so its
        // setter is never called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "uuid": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setUuid(string_adapter.read(jsonReader));
            break;
          }
          case "hw": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setHw(string_adapter.read(jsonReader));
            break;
          }
          case "key": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setKey(string_adapter.read(jsonReader));
            break;
          }
          default: {
            // An unrecognised name goes to skipValue() and sets nothing. A repeated known name
            // calls its setter again.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("BluetoothParameters").append(")").toString();
    }
  }

}
