package com.fenrilio.shared.model.parkingLot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

abstract class $AutoValue_CheckOut extends $$AutoValue_CheckOut {

  $AutoValue_CheckOut(
      Long id,
      String qrCode,
      Long checkOutDate) {
    super(id, qrCode, checkOutDate);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CheckOut> {
    private final Gson gson;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public CheckOut read(a_2 jsonReader) throws IOException {
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      CheckOut.Builder builder = CheckOut.builder();
      while (jsonReader.J()) {
        String _name_ = jsonReader.f0();
        // A null value is consumed and skipped. The matching builder setter is never called, so
        // that property keeps whatever value the builder starts with.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        // These strings are the JSON key names. Renaming one breaks reading data written under the
        // old name.
        switch (_name_) {
          case "id": {
            // Copying the volatile field into a local means the null check and the use see the
            // same reference. Two threads may both fetch an adapter, and the later store replaces
            // the earlier one. id and checkOutDate share one Long adapter.
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = this.gson.q(Long.class);
            }
            builder.setId(long__adapter.read(jsonReader));
            break;
          }
          case "qrCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.q(String.class);
            }
            builder.setQrCode(string_adapter.read(jsonReader));
            break;
          }
          case "checkOutDate": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = this.gson.q(Long.class);
            }
            builder.setCheckOutDate(long__adapter.read(jsonReader));
            break;
          }
          // Keys other than the three above are skipped, so extra JSON properties do not fail the
          // read.
          default: {
            jsonReader.A1();
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public void write(c_2 jsonWriter, CheckOut object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      // A null property is written as an explicit JSON null rather than left out, so every output
      // object carries all three keys.
      jsonWriter.N("id");
      if (object.id() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = this.gson.q(Long.class);
        }
        long__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.N("qrCode");
      if (object.qrCode() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.qrCode());
      }
      jsonWriter.N("checkOutDate");
      if (object.checkOutDate() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = this.gson.q(Long.class);
        }
        long__adapter.write(jsonWriter, object.checkOutDate());
      }
      jsonWriter.n();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CheckOut" + ")";
    }

  }

}
