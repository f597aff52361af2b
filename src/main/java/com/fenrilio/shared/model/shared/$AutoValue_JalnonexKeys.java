package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

/**
 * Serialization for JalnonexKeys: an address string plus three nested Jalnonex values. The nested
 * values are handled by whatever adapter the Gson instance supplies for Jalnonex.
 */
abstract class $AutoValue_JalnonexKeys extends $$AutoValue_JalnonexKeys {

  $AutoValue_JalnonexKeys(String address, Jalnonex tokenOpen, Jalnonex tokenClose, Jalnonex tokenStatus) {
    super(address, tokenOpen, tokenClose, tokenStatus);
  }

  static final class GsonTypeAdapter extends TypeAdapter<JalnonexKeys> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The tokenOpen, tokenClose and tokenStatus fields share this adapter. Because it comes from
     * the Gson instance, that adapter's own handling of nulls and unknown keys applies inside each
     * token.
     */
    private volatile TypeAdapter<Jalnonex> jalnonex_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(c_2 jsonWriter,  JalnonexKeys object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      jsonWriter.N("address");
      if (object.address() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.address());
      }
      // A null token still writes its key and takes the null branch here, so the nested adapter is
      // never handed null.
      jsonWriter.N("tokenOpen");
      if (object.tokenOpen() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Jalnonex> jalnonex_adapter = this.jalnonex_adapter;
        if (jalnonex_adapter == null) {
          this.jalnonex_adapter = jalnonex_adapter = gson.q(Jalnonex.class);
        }
        jalnonex_adapter.write(jsonWriter, object.tokenOpen());
      }
      jsonWriter.N("tokenClose");
      if (object.tokenClose() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Jalnonex> jalnonex_adapter_1 = this.jalnonex_adapter;
        if (jalnonex_adapter_1 == null) {
          this.jalnonex_adapter = jalnonex_adapter_1 = gson.q(Jalnonex.class);
        }
        jalnonex_adapter_1.write(jsonWriter, object.tokenClose());
      }
      jsonWriter.N("tokenStatus");
      if (object.tokenStatus() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Jalnonex> jalnonex_adapter_2 = this.jalnonex_adapter;
        if (jalnonex_adapter_2 == null) {
          this.jalnonex_adapter = jalnonex_adapter_2 = gson.q(Jalnonex.class);
        }
        jalnonex_adapter_2.write(jsonWriter, object.tokenStatus());
      }
      jsonWriter.n();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JalnonexKeys read(a_2 jsonReader) throws IOException {
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      JalnonexKeys.Builder builder = JalnonexKeys.builder();
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // A null value for any key, the nested tokens included, leaves that builder field
        // untouched and is never passed to the nested adapter.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        switch (_name) {
          case "address": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setAddress(string_adapter.read(jsonReader));
            break;
          }
          case "tokenOpen": {
            TypeAdapter<Jalnonex> jalnonex_adapter = this.jalnonex_adapter;
            if (jalnonex_adapter == null) {
              this.jalnonex_adapter = jalnonex_adapter = gson.q(Jalnonex.class);
            }
            builder.setTokenOpen(jalnonex_adapter.read(jsonReader));
            break;
          }
          case "tokenClose": {
            TypeAdapter<Jalnonex> jalnonex_adapter_1 = this.jalnonex_adapter;
            if (jalnonex_adapter_1 == null) {
              this.jalnonex_adapter = jalnonex_adapter_1 = gson.q(Jalnonex.class);
            }
            builder.setTokenClose(jalnonex_adapter_1.read(jsonReader));
            break;
          }
          case "tokenStatus": {
            TypeAdapter<Jalnonex> jalnonex_adapter_2 = this.jalnonex_adapter;
            if (jalnonex_adapter_2 == null) {
              this.jalnonex_adapter = jalnonex_adapter_2 = gson.q(Jalnonex.class);
            }
            builder.setTokenStatus(jalnonex_adapter_2.read(jsonReader));
            break;
          }
          // Keys other than address and the three tokens are not matched to any setter.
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
      return "TypeAdapter(" + "JalnonexKeys" + ")";
    }
  }

}
