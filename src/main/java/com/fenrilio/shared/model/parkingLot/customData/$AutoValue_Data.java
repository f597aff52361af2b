/*
 * Adds Gson JSON conversion for Data, as an object with keys qrCapture and qrBusData. Writing
 * hands each present part to the adapter Gson returns for its type, and calls nullValue for an
 * absent part. Reading walks the object's keys, gives each known value to the matching adapter and
 * feeds the result to a Data builder. The two part adapters are fetched lazily from the injected
 * Gson and cached in volatile fields.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Data extends $$AutoValue_Data {

   $AutoValue_Data(
      QrCapture qrCapture,
      QrBusData qrBusData) {
    super(qrCapture, qrBusData);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Data> {

    private final Gson gson;

    /**
     * Each adapter is cached on its first use in either write or read, then reused by both.
     */
    private volatile TypeAdapter<QrCapture> qrCaptureAdapter;

    private volatile TypeAdapter<QrBusData> qrBusDataAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Data object) throws IOException {
      // A null Data is written as a JSON null literal.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("qrCapture");
      if (object.qrCapture() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<QrCapture> adapter = this.qrCaptureAdapter;
        if (adapter == null) {
          this.qrCaptureAdapter = adapter = this.gson.getAdapter(QrCapture.class);
        }
        adapter.write(jsonWriter, object.qrCapture());
      }
      jsonWriter.name("qrBusData");
      if (object.qrBusData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<QrBusData> adapter = this.qrBusDataAdapter;
        if (adapter == null) {
          this.qrBusDataAdapter = adapter = this.gson.getAdapter(QrBusData.class);
        }
        adapter.write(jsonWriter, object.qrBusData());
      }
      jsonWriter.endObject();
    }

    @Override
    public Data read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position reads as a null Data.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Data.Builder builder = Data.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null part is skipped, so {"qrCapture":null} leaves qrCapture unset on the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "qrCapture": {
            TypeAdapter<QrCapture> adapter = this.qrCaptureAdapter;
            if (adapter == null) {
              this.qrCaptureAdapter = adapter = this.gson.getAdapter(QrCapture.class);
            }
            // Whatever the part's adapter returns is passed directly to the setter.
            builder.setQrCapture(adapter.read(jsonReader));
            break;
          }
          case "qrBusData": {
            TypeAdapter<QrBusData> adapter = this.qrBusDataAdapter;
            if (adapter == null) {
              this.qrBusDataAdapter = adapter = this.gson.getAdapter(QrBusData.class);
            }
            builder.setQrBusData(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The builder is built only after the closing brace has been read.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Data" + ")";
    }
  }
}
