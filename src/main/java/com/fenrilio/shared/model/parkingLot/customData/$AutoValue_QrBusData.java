/*
 * Adds Gson JSON conversion for QrBusData, as an object with keys qrType, routeId, stopId and
 * stopName. qrType is a primitive and is written through the Integer adapter with no null branch.
 * The three strings share one cached String adapter. Reading fills a QrBusData builder from the
 * recognised keys and calls build at the end, so that builder decides whether a partial object is
 * accepted.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_QrBusData extends $$AutoValue_QrBusData {

   $AutoValue_QrBusData(
      int qrType,
      String routeId,
      String stopId,
      String stopName) {
    super(qrType, routeId, stopId, stopName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<QrBusData> {

    private final Gson gson;

    private volatile TypeAdapter<Integer> integerAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, QrBusData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("qrType");
      // There is no null check here: qrType() returns an int, which is boxed for the Integer
      // adapter's write.
      TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
      if (integerTypeAdapter == null) {
        this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
      }
      integerTypeAdapter.write(jsonWriter, object.qrType());
      jsonWriter.name("routeId");
      // This guard covers any QrBusData whose accessors return null; such a value gets nullValue
      // after its name.
      if (object.routeId() == null) {
        jsonWriter.nullValue();
      } else {
        // All three string keys read and fill the same stringAdapter cache.
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.routeId());
      }
      jsonWriter.name("stopId");
      if (object.stopId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.stopId());
      }
      jsonWriter.name("stopName");
      if (object.stopName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.stopName());
      }
      jsonWriter.endObject();
    }

    @Override
    public QrBusData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      QrBusData.Builder builder = QrBusData.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is skipped, so {"routeId":null} leaves routeId unset instead of
        // reaching setRouteId.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "qrType": {
            TypeAdapter<Integer> adapter = this.integerAdapter;
            if (adapter == null) {
              this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed for setQrType(int). A value the Integer adapter cannot
            // read as a number makes it throw.
            builder.setQrType(adapter.read(jsonReader));
            break;
          }
          case "routeId": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            builder.setRouteId(adapter.read(jsonReader));
            break;
          }
          case "stopId": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            builder.setStopId(adapter.read(jsonReader));
            break;
          }
          case "stopName": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            builder.setStopName(adapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys were never set on the builder, so build decides whether the partial object is
      // accepted.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "QrBusData" + ")";
    }
  }
}
