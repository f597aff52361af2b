package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

 /**
  * Holds a single url property.
  */
 abstract class $AutoValue_PaypalResponse extends $$AutoValue_PaypalResponse {

  $AutoValue_PaypalResponse(
      String url) {
    super(url);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PaypalResponse> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(c_2 jsonWriter, PaypalResponse object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      // The object always has exactly one key, url, which is written even when url is null.
      jsonWriter.k();
      jsonWriter.N("url");
      if (object.url() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.url());
      }
      jsonWriter.n();
    }

    @Override
    public PaypalResponse read(a_2 jsonReader) throws IOException {
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      // Unlike the sibling adapters, this one creates the builder from
      // $$AutoValue_PaypalResponse.Builder directly rather than through a static builder() method.
      PaypalResponse.Builder builder = new $$AutoValue_PaypalResponse.Builder();
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // A NULL url leaves url unset on the builder.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        switch (_name) {
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setUrl(string_adapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.A1();
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "PaypalResponse" + ")");
    }
  }

}
