package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

/**
 * Serialization for Jalnonex's three string fields: token, statusKey and challengeKey.
 */
abstract class $AutoValue_Jalnonex extends $$AutoValue_Jalnonex {

  $AutoValue_Jalnonex(String token, String statusKey, String challengeKey) {
    super(token, statusKey, challengeKey);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Jalnonex> {

    private final Gson gson;
    /**
     * One cached String adapter serves all three fields. It is filled on first use and reused
     * afterwards; a race on first use only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(c_2 jsonWriter,  Jalnonex object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      // Keys are written in this fixed order, and a null field keeps its key.
      jsonWriter.N("token");
      if (object.token() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.token());
      }
      jsonWriter.N("statusKey");
      if (object.statusKey() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter_1 = this.string_adapter;
        if (string_adapter_1 == null) {
          this.string_adapter = string_adapter_1 = gson.q(String.class);
        }
        string_adapter_1.write(jsonWriter, object.statusKey());
      }
      jsonWriter.N("challengeKey");
      if (object.challengeKey() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter_2 = this.string_adapter;
        if (string_adapter_2 == null) {
          this.string_adapter = string_adapter_2 = gson.q(String.class);
        }
        string_adapter_2.write(jsonWriter, object.challengeKey());
      }
      jsonWriter.n();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Jalnonex read(a_2 jsonReader) throws IOException {
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      // Each call starts a fresh builder, so nothing carries over from one read to the next.
      Jalnonex.Builder builder = new $$AutoValue_Jalnonex.Builder();
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // A null value is consumed and skipped, so the matching setter is never called. If a key
        // repeats, the later value overwrites the earlier one.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        switch (_name) {
          case "token": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setToken(string_adapter.read(jsonReader));
            break;
          }
          case "statusKey": {
            TypeAdapter<String> string_adapter_1 = this.string_adapter;
            if (string_adapter_1 == null) {
              this.string_adapter = string_adapter_1 = gson.q(String.class);
            }
            builder.setStatusKey(string_adapter_1.read(jsonReader));
            break;
          }
          case "challengeKey": {
            TypeAdapter<String> string_adapter_2 = this.string_adapter;
            if (string_adapter_2 == null) {
              this.string_adapter = string_adapter_2 = gson.q(String.class);
            }
            builder.setChallengeKey(string_adapter_2.read(jsonReader));
            break;
          }
          default: {
            jsonReader.A1();
            break;
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Jalnonex" + ")";
    }
  }

}
