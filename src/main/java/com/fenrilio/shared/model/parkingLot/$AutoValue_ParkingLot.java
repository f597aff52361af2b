/*
 * Converts ParkingLot values to and from JSON objects with Gson, using the keys id, keyCode and
 * parkingLotName. The abstract class only hands its three fields to its superclass; the nested
 * GsonTypeAdapter does the conversion. read consumes the object key by key into a
 * ParkingLot.Builder and builds once the closing brace is reached; write emits the same three keys
 * in a fixed order. The two string fields share one cached String adapter and id uses a cached
 * Integer adapter, each fetched from Gson on first use.
 */
package com.fenrilio.shared.model.parkingLot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_ParkingLot extends $$AutoValue_ParkingLot {

  $AutoValue_ParkingLot(
      Integer id,
      String keyCode,
      String parkingLotName) {
    super(id, keyCode, parkingLotName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ParkingLot> {
    private final Gson gson;
    /**
     * Serves both keyCode and parkingLotName, so whichever is seen first fetches it and the other
     * reuses it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public ParkingLot read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null ParkingLot rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ParkingLot.Builder builder = ParkingLot.builder();
      while (jsonReader.hasNext()) {
        String _name_ = jsonReader.nextName();
        // Null field values are consumed and ignored, leaving the builder untouched for that key;
        // {"id":3,"keyCode":null} sets only id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name_) {
          case "id": {
            // The volatile field is read once into a local; if empty, the adapter is fetched and
            // stored in both places.
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            // id goes through Gson's Integer adapter, so a value such as 3 is accepted while a
            // non-numeric string makes that adapter throw.
            builder.setId(integer_adapter.read(jsonReader));
            break;
          }
          case "keyCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            builder.setKeyCode(string_adapter.read(jsonReader));
            break;
          }
          case "parkingLotName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            builder.setParkingLotName(string_adapter.read(jsonReader));
            break;
          }
          // Keys other than the three known ones are skipped with their full value, so extra
          // fields are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, ParkingLot object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // write emits every key even when its value is null, producing e.g.
      // {"id":null,"keyCode":"K1","parkingLotName":null}.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("keyCode");
      if (object.keyCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.keyCode());
      }
      jsonWriter.name("parkingLotName");
      if (object.parkingLotName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.parkingLotName());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Names the target type so the adapter is recognizable in logs and debug output.
      return "TypeAdapter(" + "ParkingLot" + ")";
    }

  }

}
