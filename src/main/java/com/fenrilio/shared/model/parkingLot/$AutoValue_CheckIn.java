package com.fenrilio.shared.model.parkingLot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

/**
 * Adds a Gson TypeAdapter for CheckIn. Here checkInDate is a Long, while SmartQrCode holds a
 * String under the same name.
 */
abstract class $AutoValue_CheckIn extends $$AutoValue_CheckIn {

  $AutoValue_CheckIn(
      Long id,
      String qrCode,
      Long checkInDate) {
    super(id, qrCode, checkInDate);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CheckIn> {

    private final Gson gson;
    /**
     * Shared by id and checkInDate. Both adapters are filled from gson.q on first use; volatile
     * makes a stored adapter visible to other threads. A race only means gson.q may be called
     * twice.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(c_2 jsonWriter, CheckIn object) throws IOException {
      // For a null object, Z() is the only call.
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      // Members are written as id, qrCode, checkInDate. A null member is still named and followed
      // by Z().
      jsonWriter.k();
      jsonWriter.N("id");
      if (object.id() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.q(Long.class);
        }
        long__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.N("qrCode");
      if (object.qrCode() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.qrCode());
      }
      jsonWriter.N("checkInDate");
      if (object.checkInDate() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.q(Long.class);
        }
        long__adapter.write(jsonWriter, object.checkInDate());
      }
      jsonWriter.n();
    }

    @Override
    public CheckIn read(a_2 jsonReader) throws IOException {
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      CheckIn.Builder builder = CheckIn.builder();
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // A member whose next token is b_2.NULL is consumed by j0() and skipped, so its setter is
        // never called.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.q(Long.class);
            }
            builder.setId(long__adapter.read(jsonReader));
            break;
          }
          case "qrCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setQrCode(string_adapter.read(jsonReader));
            break;
          }
          case "checkInDate": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.q(Long.class);
            }
            builder.setCheckInDate(long__adapter.read(jsonReader));
            break;
          }
          default: {
            // An unrecognised name goes to A1() and sets nothing. A repeated known name calls its
            // setter again.
            jsonReader.A1();
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("CheckIn").append(")").toString();
    }
  }

}
