/*
 * Converts CheckOut values to and from JSON objects with Gson, using the keys id, qrCode and
 * checkOutDate. The abstract class only hands its three fields to its superclass; the nested
 * GsonTypeAdapter does the conversion. read walks the object's keys, fills a CheckOut.Builder and
 * builds at the end, while write always emits all three keys in a fixed order. Both methods share
 * Long and String adapters that are fetched from Gson on first use and then reused.
 */
package com.fenrilio.shared.model.parkingLot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_CheckOut extends $$AutoValue_CheckOut {

  $AutoValue_CheckOut(
      Long id,
      String qrCode,
      Long checkOutDate) {
    super(id, qrCode, checkOutDate);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CheckOut> {
    private final Gson gson;
    /**
     * Shared by id and checkOutDate in both read and write; volatile so a value set by one thread
     * is visible to others.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public CheckOut read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null CheckOut rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CheckOut.Builder builder = CheckOut.builder();
      while (jsonReader.hasNext()) {
        String _name_ = jsonReader.nextName();
        // A null field value is consumed and skipped, so the builder is never called for it; e.g.
        // {"id":null,"qrCode":"A"} sets only qrCode.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name_) {
          case "id": {
            // Copying the volatile field into a local reads it once, and the lookup result is kept
            // both locally and in the field for later calls.
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
            }
            builder.setId(long__adapter.read(jsonReader));
            break;
          }
          case "qrCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            builder.setQrCode(string_adapter.read(jsonReader));
            break;
          }
          case "checkOutDate": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
            }
            builder.setCheckOutDate(long__adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped along with their whole value, nested or not, so extra fields
          // don't break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, CheckOut object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Unlike read, write never drops a key: a null field becomes an explicit "id": null, so the
      // output always has all three keys.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("qrCode");
      if (object.qrCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.qrCode());
      }
      jsonWriter.name("checkOutDate");
      if (object.checkOutDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.checkOutDate());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Names the target type so the adapter is recognizable in logs and debug output.
      return "TypeAdapter(" + "CheckOut" + ")";
    }

  }

}
