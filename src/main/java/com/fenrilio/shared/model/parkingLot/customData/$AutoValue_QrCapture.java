/*
 * Adds Gson JSON conversion for QrCapture, as an object with keys id and upload. write emits both
 * keys, using a cached String adapter for id and a cached Boolean adapter for upload. read
 * collects the two keys into a QrCapture builder, skipping nulls and unknown keys, and builds the
 * result after the closing brace.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_QrCapture extends $$AutoValue_QrCapture {

   $AutoValue_QrCapture(
      String id,
      Boolean upload) {
    super(id, upload);
  }

  static final class GsonTypeAdapter extends TypeAdapter<QrCapture> {

    private final Gson gson;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, QrCapture object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // This branch handles any QrCapture whose accessors return null by calling nullValue after
      // the name.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("upload");
      if (object.upload() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> adapter = this.booleanAdapter;
        if (adapter == null) {
          this.booleanAdapter = adapter = this.gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, object.upload());
      }
      jsonWriter.endObject();
    }

    @Override
    public QrCapture read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position is consumed and read as a null QrCapture.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      QrCapture.Builder builder = QrCapture.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null here means {"id":null} leaves id unset instead of calling setId(null).
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            builder.setId(adapter.read(jsonReader));
            break;
          }
          case "upload": {
            TypeAdapter<Boolean> adapter = this.booleanAdapter;
            if (adapter == null) {
              this.booleanAdapter = adapter = this.gson.getAdapter(Boolean.class);
            }
            // The Boolean read from JSON goes straight to setUpload.
            builder.setUpload(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "QrCapture" + ")";
    }
  }
}
