/*
 * Converts VehicleBrand values to and from JSON objects with the keys id, brandName and models,
 * where models holds a JSON array of VehicleModel values. Writing hands each property to the
 * JsonWriter in that order, passing nulls to nullValue. Reading matches keys to
 * VehicleBrand.Builder setters and skips unknown keys and null values. All adapters, the list
 * adapter included, are fetched from the Gson on first use and cached for both directions.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

 abstract class $AutoValue_VehicleBrand extends $$AutoValue_VehicleBrand {

  /**
   * Forwards id, brandName and models unchanged to the $$AutoValue_VehicleBrand constructor, in
   * that order.
   */
  $AutoValue_VehicleBrand(
      Integer id,
      String brandName,
      List<VehicleModel> models) {
    super(id, brandName, models);
  }

  static final class GsonTypeAdapter extends TypeAdapter<VehicleBrand> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Typed as List<VehicleModel>, so Gson can find the element type and apply the VehicleModel
     * adapter to each entry.
     */
    private volatile TypeAdapter<List<VehicleModel>> list__vehicleModel_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleBrand object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("brandName");
      if (object.brandName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.brandName());
      }
      jsonWriter.name("models");
      if (object.models() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<VehicleModel>> list__vehicleModel_adapter = this.list__vehicleModel_adapter;
        if (list__vehicleModel_adapter == null) {
          // TypeToken.getParameterized builds the runtime type List<VehicleModel>. getAdapter then
          // returns an adapter with a wildcard type, hence the unchecked cast, which matches
          // because the token describes exactly that type.
          list__vehicleModel_adapter = (TypeAdapter<List<VehicleModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, VehicleModel.class));
          this.list__vehicleModel_adapter = list__vehicleModel_adapter;
        }
        // Writes a JSON array with one element per list entry. An empty list gives [], which
        // differs from the null case above.
        list__vehicleModel_adapter.write(jsonWriter, object.models());
      }
      jsonWriter.endObject();
    }

    @Override
    public VehicleBrand read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException on any token other than the start of an object.
      jsonReader.beginObject();
      VehicleBrand.Builder builder = VehicleBrand.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "models" value equal to JsonToken.NULL leaves models unset on the builder rather than
        // setting an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setId(integer_adapter.read(jsonReader));
            break;
          }
          case "brandName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setBrandName(string_adapter.read(jsonReader));
            break;
          }
          case "models": {
            TypeAdapter<List<VehicleModel>> list__vehicleModel_adapter = this.list__vehicleModel_adapter;
            if (list__vehicleModel_adapter == null) {
              list__vehicleModel_adapter = (TypeAdapter<List<VehicleModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, VehicleModel.class));
              this.list__vehicleModel_adapter = list__vehicleModel_adapter;
            }
            // The list adapter reads the whole array, each element through Gson's VehicleModel
            // adapter, and the resulting List goes to setModels as returned.
            builder.setModels(list__vehicleModel_adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are consumed whole, nested content included, so the loop stays aligned
            // on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Produces "TypeAdapter(VehicleBrand)"; 43 is only an initial capacity.
      return new StringBuilder(43)
          .append("TypeAdapter(")
          .append("VehicleBrand")
          .append(")")
          .toString();
    }
  }
}
