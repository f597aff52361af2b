package com.fenrilio.shared.model.parkingLot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adds a Gson TypeAdapter for CheckIn. Here checkInDate is a Long, while SmartQrCode holds a
 * String under the same name.
 */
abstract class $AutoValue_CheckIn extends $$AutoValue_CheckIn {

  $AutoValue_CheckIn(
      Long id,
      String qrCode,
      Long checkInDate) {
    super(id, qrCode, checkInDate);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CheckIn> {

    private final Gson gson;
    /**
     * Shared by id and checkInDate. Both adapters are filled from gson.getAdapter on first use;
     * volatile makes a stored adapter visible to other threads. A race only means gson.getAdapter
     * may be called twice.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, CheckIn object) throws IOException {
      // For a null object, nullValue() is the only call.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Members are written as id, qrCode, checkInDate. A null member is still named and followed
      // by nullValue().
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("qrCode");
      if (object.qrCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.qrCode());
      }
      jsonWriter.name("checkInDate");
      if (object.checkInDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.checkInDate());
      }
      jsonWriter.endObject();
    }

    @Override
    public CheckIn read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CheckIn.Builder builder = CheckIn.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose next token is JsonToken.NULL is consumed by nextNull() and skipped, so its
        // setter is never called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            builder.setId(long__adapter.read(jsonReader));
            break;
          }
          case "qrCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setQrCode(string_adapter.read(jsonReader));
            break;
          }
          case "checkInDate": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            builder.setCheckInDate(long__adapter.read(jsonReader));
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
      return new StringBuilder().append("TypeAdapter(").append("CheckIn").append(")").toString();
    }
  }

}
