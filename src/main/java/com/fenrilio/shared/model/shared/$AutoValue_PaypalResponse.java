/*
 * Maps a PaypalResponse, which holds a single url String, to and from a JSON object of the form
 * {"url": ...}, using a String adapter fetched on first need from the supplied Gson. A null url is
 * written as a JSON null. On read, a null url or any other key leaves the builder without a url
 * before build() is called.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

 abstract class $AutoValue_PaypalResponse extends $$AutoValue_PaypalResponse {

  $AutoValue_PaypalResponse(
      String url) {
    super(url);
  }

  /**
   * Holds its String adapter in a volatile field, so once one thread has fetched and stored it,
   * other threads see and reuse it.
   */
  static final class GsonTypeAdapter extends TypeAdapter<PaypalResponse> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaypalResponse object) throws IOException {
      // A null response is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @Override
    public PaypalResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Creates the builder by constructing the nested Builder of $$AutoValue_PaypalResponse
      // directly, not through a factory method.
      PaypalResponse.Builder builder = new $$AutoValue_PaypalResponse.Builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setUrl(string_adapter.read(jsonReader));
            break;
          }
          default: {
            // Keys other than url are skipped whole along with any nested value, so
            // {"url":"u","meta":{"a":1}} yields a response whose only value is url "u".
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader sits just after this object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "PaypalResponse" + ")");
    }
  }

}
