/*
 * Adds Gson JSON conversion for CustomData, as an object with keys success, message, data and
 * type. The constructor only forwards the four values to the value-holding superclass.
 * GsonTypeAdapter writes every key, calling nullValue for absent values. On reading it fills a
 * CustomData builder key by key, skipping nulls and unknown keys. Each per-type adapter is fetched
 * from the supplied Gson on first use and cached, and writes and reads on one adapter instance
 * share those caches.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CustomData extends $$AutoValue_CustomData {

   $AutoValue_CustomData(
      Boolean success,
      String message,
      Data data,
      Integer type) {
    super(success, message, data, type);
  }

  /**
   * One instance serves both directions. The nested data object is delegated to whatever adapter
   * Gson returns for Data.
   */
  static final class GsonTypeAdapter extends TypeAdapter<CustomData> {

    private final Gson gson;

    /**
     * These are volatile lazy caches. Two threads may both see null and each fetch an adapter from
     * the same Gson, but a thread never sees a partly built reference; the worst case is a
     * redundant getAdapter call.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Data> dataAdapter;

    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomData object) throws IOException {
      // A null CustomData becomes a JSON null literal, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("success");
      // For an absent value the name is followed by nullValue. Whether the pair appears in the
      // output depends on the writer's serializeNulls setting.
      if (object.success() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same adapter.
        TypeAdapter<Boolean> adapter = this.booleanAdapter;
        if (adapter == null) {
          this.booleanAdapter = adapter = this.gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, object.success());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.message());
      }
      jsonWriter.name("data");
      if (object.data() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Data> adapter = this.dataAdapter;
        if (adapter == null) {
          this.dataAdapter = adapter = this.gson.getAdapter(Data.class);
        }
        adapter.write(jsonWriter, object.data());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> adapter = this.integerAdapter;
        if (adapter == null) {
          this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, object.type());
      }
      jsonWriter.endObject();
    }

    @Override
    public CustomData read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position is consumed and read as a null CustomData.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that are absent from the JSON are never passed to the builder.
      CustomData.Builder builder = CustomData.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so that field is left as the builder holds it
        // rather than being set to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key calls its setter again, so the later value overwrites the earlier one.
        switch (_name) {
          case "success": {
            TypeAdapter<Boolean> adapter = this.booleanAdapter;
            if (adapter == null) {
              this.booleanAdapter = adapter = this.gson.getAdapter(Boolean.class);
            }
            builder.setSuccess(adapter.read(jsonReader));
            break;
          }
          case "message": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            builder.setMessage(adapter.read(jsonReader));
            break;
          }
          case "data": {
            TypeAdapter<Data> adapter = this.dataAdapter;
            if (adapter == null) {
              this.dataAdapter = adapter = this.gson.getAdapter(Data.class);
            }
            builder.setData(adapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<Integer> adapter = this.integerAdapter;
            if (adapter == null) {
              this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
            }
            builder.setType(adapter.read(jsonReader));
            break;
          }
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys leave the reader at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any validation in build happens only after the closing brace has been consumed.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CustomData" + ")";
    }
  }
}
