package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

/**
 * Gson adapter for CardToken. token and gateway share one cached String adapter.
 */
abstract class $AutoValue_CardToken extends $$AutoValue_CardToken {

  $AutoValue_CardToken(
      String token,
      String gateway) {
    super(token, gateway);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CardToken> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(c_2 jsonWriter, CardToken object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      jsonWriter.N("token");
      if (object.token() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.q(String.class);
        }
        stringAdapter.write(jsonWriter, object.token());
      }
      jsonWriter.N("gateway");
      if (object.gateway() == null) {
        jsonWriter.Z();
      } else {
        // The lazy check is repeated because when token is null the token branch never fetched the
        // adapter.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.q(String.class);
        }
        stringAdapter.write(jsonWriter, object.gateway());
      }
      jsonWriter.n();
    }

    @Override
    public CardToken read(a_2 jsonReader) throws IOException {
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      CardToken.Builder builder = CardToken.builder();
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // A b_2.NULL value is consumed and its setter skipped, so an explicit null and an absent
        // key read the same.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        switch (_name) {
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.q(String.class);
            }
            builder.setToken(stringAdapter.read(jsonReader));
            break;
          }
          case "gateway": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.q(String.class);
            }
            builder.setGateway(stringAdapter.read(jsonReader));
            break;
          }
          // Unknown keys go to A1, so extra fields in the input do not reach the builder.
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
      return "TypeAdapter(" + "CardToken" + ")";
    }
  }
}
