/*
 * Maps a PaypalLink with three String properties (href, rel and method) to and from a flat JSON
 * object. write visits the keys in the order href, rel, method, while read accepts them in any
 * order and sets each one on a PaypalLink.Builder before calling build(). A single String adapter,
 * fetched from the supplied Gson on first need, handles every value. Null properties are written
 * as JSON nulls, and on read a JSON null or an unrecognised key leaves the builder unchanged.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

 abstract class $AutoValue_PaypalLink extends $$AutoValue_PaypalLink {

  /**
   * Passes the three values, in this order, to the superclass constructor.
   */
  $AutoValue_PaypalLink(
      String href,
      String rel,
      String method) {
    super(href, rel, method);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PaypalLink> {
    private final Gson gson;
    /**
     * All three properties share this single String adapter. Whichever is handled first triggers
     * the gson.getAdapter call.
     */
    private volatile TypeAdapter<String> string_adapter;

    /**
     * The Gson must not be null, because the first non-null property calls gson.getAdapter on it.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaypalLink object) throws IOException {
      // A null link is written as a JSON null rather than as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("href");
      if (object.href() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the check and the write use one adapter.
        // On first use the adapter is fetched from gson and cached, and a race can only fetch it
        // twice.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.href());
      }
      jsonWriter.name("rel");
      if (object.rel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.rel());
      }
      jsonWriter.name("method");
      if (object.method() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.method());
      }
      // The output always lists the same three names in the same order; only their values change.
      jsonWriter.endObject();
    }

    @Override
    public PaypalLink read(JsonReader jsonReader) throws IOException {
      // A NULL token where the object should be is consumed and yields null instead of a link.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // A token that is neither NULL nor the start of an object makes beginObject() throw an
      // IllegalStateException.
      jsonReader.beginObject();
      PaypalLink.Builder builder = PaypalLink.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed before the switch, so {"href":"x","rel":null} sets only href, to "x",
        // and leaves rel and method unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and are case-sensitive, and a repeated key calls its setter again
        // with the later value.
        switch (_name) {
          case "href": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setHref(string_adapter.read(jsonReader));
            break;
          }
          case "rel": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setRel(string_adapter.read(jsonReader));
            break;
          }
          case "method": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setMethod(string_adapter.read(jsonReader));
            break;
          }
          default: {
            // Any other key goes to skipValue(), which keeps the loop aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the caller's reader sits just after this object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "PaypalLink" + ")");
    }
  }

}
