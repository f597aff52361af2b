/*
 * Serializes LoginWithPhoneResponse (an Integer useWhatsapp and a Long expires) to and from JSON
 * with a Gson TypeAdapter. The adapter is nested in a class that passes both values to its
 * superclass. write always emits useWhatsapp then expires, and read collects whichever of them
 * appear with non-null values into a LoginWithPhoneResponse.Builder.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LoginWithPhoneResponse extends $$AutoValue_LoginWithPhoneResponse {

  $AutoValue_LoginWithPhoneResponse(
      Integer useWhatsapp,
      Long expires) {
    // Order matters here: the Integer comes first and the Long second, exactly as the superclass
    // takes them.
    super(useWhatsapp, expires);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LoginWithPhoneResponse> {

    private final Gson gson;
    /**
     * Each cache is filled on first use from the Gson given to the constructor and is shared by
     * write and read.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Long> longAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LoginWithPhoneResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("useWhatsapp");
      if (object.useWhatsapp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        // useWhatsapp is an Integer, so it is written as a JSON number such as 1, not as true or
        // false.
        integerAdapter.write(jsonWriter, object.useWhatsapp());
      }
      jsonWriter.name("expires");
      if (object.expires() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.expires());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LoginWithPhoneResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LoginWithPhoneResponse.Builder builder = LoginWithPhoneResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and ignored, leaving that property unset on the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "useWhatsapp":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.setUseWhatsapp(integerAdapter.read(jsonReader));
            break;
          case "expires":
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            // Gson's Long adapter reads the value with nextLong, so a fractional value such as 1.5
            // throws rather than being truncated.
            builder.setExpires(longAdapter.read(jsonReader));
            break;
          default:
            // Unknown names are skipped together with their values.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LoginWithPhoneResponse" + ")";
    }
  }
}
