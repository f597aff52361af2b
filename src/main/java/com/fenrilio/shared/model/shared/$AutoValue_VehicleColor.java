package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

 /**
  * Adds Gson conversion for VehicleColor, which carries only an id and a colorName.
  */
 abstract class $AutoValue_VehicleColor extends $$AutoValue_VehicleColor {

  $AutoValue_VehicleColor(
      Integer id,
      String colorName) {
    super(id, colorName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<VehicleColor> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(c_2 jsonWriter, VehicleColor object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      // Each name call comes before its null check, so both names reach the writer, "id" first,
      // whatever the values.
      jsonWriter.N("id");
      if (object.id() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.q(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.N("colorName");
      if (object.colorName() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.q(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.colorName());
      }
      jsonWriter.n();
    }

    @Override
    public VehicleColor read(a_2 jsonReader) throws IOException {
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      VehicleColor.Builder builder = VehicleColor.builder();
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // A b_2.NULL value for either key is consumed without calling a setter, so a null id or
        // colorName in the JSON leaves the builder as it was.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.q(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setId(integer_adapter.read(jsonReader));
            break;
          }
          case "colorName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.q(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setColorName(string_adapter.read(jsonReader));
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
      // "TypeAdapter(VehicleColor)" is 12 + 12 + 1 = 25 characters, under the capacity of 42.
      return new StringBuilder(42)
          .append("TypeAdapter(")
          .append("VehicleColor")
          .append(")")
          .toString();
    }
  }
}
