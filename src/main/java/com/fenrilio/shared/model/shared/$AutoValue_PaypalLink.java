package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

 /**
  * Value layer for a link with three string properties: href, rel and method.
  */
 abstract class $AutoValue_PaypalLink extends $$AutoValue_PaypalLink {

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
     * the gson.q call.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(c_2 jsonWriter, PaypalLink object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      // Keys are always written in the order href, rel, method, and each one is present even when
      // its value is null.
      jsonWriter.N("href");
      if (object.href() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.href());
      }
      jsonWriter.N("rel");
      if (object.rel() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.rel());
      }
      jsonWriter.N("method");
      if (object.method() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.method());
      }
      jsonWriter.n();
    }

    @Override
    public PaypalLink read(a_2 jsonReader) throws IOException {
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      PaypalLink.Builder builder = PaypalLink.builder();
      // read does not depend on that order, because each key is matched by name.
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // NULL values are consumed and skipped rather than passed to a setter, so that property
        // stays unset on the builder.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        switch (_name) {
          case "href": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setHref(string_adapter.read(jsonReader));
            break;
          }
          case "rel": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setRel(string_adapter.read(jsonReader));
            break;
          }
          case "method": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setMethod(string_adapter.read(jsonReader));
            break;
          }
          default: {
            // Any other key goes to A1, which keeps the loop aligned on the next name.
            jsonReader.A1();
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "PaypalLink" + ")");
    }
  }

}
