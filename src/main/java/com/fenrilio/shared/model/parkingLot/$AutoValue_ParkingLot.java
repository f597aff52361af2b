package com.fenrilio.shared.model.parkingLot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

abstract class $AutoValue_ParkingLot extends $$AutoValue_ParkingLot {

  $AutoValue_ParkingLot(
      Integer id,
      String keyCode,
      String parkingLotName) {
    super(id, keyCode, parkingLotName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ParkingLot> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public ParkingLot read(a_2 jsonReader) throws IOException {
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      ParkingLot.Builder builder = ParkingLot.builder();
      while (jsonReader.J()) {
        String _name_ = jsonReader.f0();
        // An explicit null is consumed and then skipped. The setter for that key is not called, so
        // the property keeps the builder's starting value.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        // These keys must match the names emitted by write(), or data written here cannot be read
        // back.
        switch (_name_) {
          case "id": {
            // Reading the volatile field once into a local keeps the null check and the use on the
            // same reference. Concurrent first calls may each fetch an adapter, and the later
            // store wins. keyCode and parkingLotName share one String adapter.
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.q(Integer.class);
            }
            builder.setId(integer_adapter.read(jsonReader));
            break;
          }
          case "keyCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.q(String.class);
            }
            builder.setKeyCode(string_adapter.read(jsonReader));
            break;
          }
          case "parkingLotName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.q(String.class);
            }
            builder.setParkingLotName(string_adapter.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped, so input with extra properties still parses.
          default: {
            jsonReader.A1();
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public void write(c_2 jsonWriter, ParkingLot object) throws IOException {
      // A null ParkingLot is written as JSON null. A null property inside it becomes an explicit
      // null under its key, so every object has id, keyCode and parkingLotName.
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      jsonWriter.N("id");
      if (object.id() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.q(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.N("keyCode");
      if (object.keyCode() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.keyCode());
      }
      jsonWriter.N("parkingLotName");
      if (object.parkingLotName() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.parkingLotName());
      }
      jsonWriter.n();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ParkingLot" + ")";
    }

  }

}
