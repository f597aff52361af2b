/*
 * Converts Vehicle values to and from JSON objects through Gson's streaming API. The nested
 * GsonTypeAdapter writes all seventeen properties under fixed keys in a fixed order, passing null
 * ones to JsonWriter.nullValue. It reads an object back by sending each key through a switch to
 * the matching Vehicle.Builder setter. The adapters for the property types come from the supplied
 * Gson on first use and are cached in volatile fields that write and read share, so either
 * direction fills the caches for the other. Nested VehicleModel, VehicleColor and StateProvince
 * values go through whatever adapters that Gson returns for those classes.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

 abstract class $AutoValue_Vehicle extends $$AutoValue_Vehicle {

  /**
   * Hands the seventeen values unchanged to the $$AutoValue_Vehicle constructor. The order in the
   * super call must match that constructor's parameters. Many neighbouring parameters share a
   * type, such as stateId, colorId, modelId and brandId, so a swapped pair would still compile and
   * silently mix up fields.
   */
  $AutoValue_Vehicle(
      Integer id,
      String licensePlate,
      VehicleModel model,
      VehicleColor color,
      StateProvince province,
      String nickName,
      Boolean isDefault,
      String brandName,
      String modelName,
      String colorName,
      Integer countryId,
      String countryName,
      String provinceName,
      Integer stateId,
      Integer colorId,
      Integer modelId,
      Integer brandId) {
    super(id, licensePlate, model, color, province, nickName, isDefault, brandName, modelName, colorName, countryId, countryName, provinceName, stateId, colorId, modelId, brandId);
  }

  /**
   * Holds one Gson and a set of adapters resolved on demand. Nothing is looked up at construction,
   * so a type's adapter is fetched only when the first non-null property of that type is written
   * or read. One instance can serve any number of write and read calls.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Vehicle> {

    /**
     * Source of every per-type adapter below; the nested model, color and province adapters
     * therefore follow this Gson's configuration.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is filled by the first write or read that meets a non-null value
     * of its type. One field serves every property of that type, so integer_adapter is shared by
     * id, countryId, stateId, colorId, modelId and brandId.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Shared by the seven String properties: licensePlate, nickName, brandName, modelName,
     * colorName, countryName and provinceName.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<VehicleModel> vehicleModel_adapter;
    private volatile TypeAdapter<VehicleColor> vehicleColor_adapter;
    private volatile TypeAdapter<StateProvince> stateProvince_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Vehicle object) throws IOException {
      // A null Vehicle becomes a bare JSON null rather than an object, which read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is handed to the writer even when its value is null. Whether the null entries
      // appear depends on the JsonWriter's serializeNulls setting, because with it off JsonWriter
      // drops the pending name along with the null. For a Vehicle with only id 7 set, that gives
      // {"id":7} with the setting off and {"id":7,"licensePlate":null,…,"brandId":null} with it
      // on.
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write call see
        // the same reference even if another thread stores into the cache meanwhile. Two threads
        // may both call getAdapter and both store; the last store stays.
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("licensePlate");
      if (object.licensePlate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.licensePlate());
      }
      jsonWriter.name("model");
      if (object.model() == null) {
        jsonWriter.nullValue();
      } else {
        // The nested model is written as a complete JSON value directly after the "model" name by
        // the adapter Gson returns for VehicleModel.
        TypeAdapter<VehicleModel> vehicleModel_adapter = this.vehicleModel_adapter;
        if (vehicleModel_adapter == null) {
          vehicleModel_adapter = gson.getAdapter(VehicleModel.class);
          this.vehicleModel_adapter = vehicleModel_adapter;
        }
        vehicleModel_adapter.write(jsonWriter, object.model());
      }
      jsonWriter.name("color");
      if (object.color() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<VehicleColor> vehicleColor_adapter = this.vehicleColor_adapter;
        if (vehicleColor_adapter == null) {
          vehicleColor_adapter = gson.getAdapter(VehicleColor.class);
          this.vehicleColor_adapter = vehicleColor_adapter;
        }
        vehicleColor_adapter.write(jsonWriter, object.color());
      }
      jsonWriter.name("province");
      if (object.province() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StateProvince> stateProvince_adapter = this.stateProvince_adapter;
        if (stateProvince_adapter == null) {
          stateProvince_adapter = gson.getAdapter(StateProvince.class);
          this.stateProvince_adapter = stateProvince_adapter;
        }
        stateProvince_adapter.write(jsonWriter, object.province());
      }
      jsonWriter.name("nickName");
      if (object.nickName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.nickName());
      }
      jsonWriter.name("isDefault");
      // isDefault is a Boolean, so there are three cases here: null goes to nullValue, and only
      // true or false reach the Boolean adapter.
      if (object.isDefault() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isDefault());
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
      jsonWriter.name("modelName");
      if (object.modelName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.modelName());
      }
      jsonWriter.name("colorName");
      if (object.colorName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.colorName());
      }
      jsonWriter.name("countryId");
      if (object.countryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.countryId());
      }
      jsonWriter.name("countryName");
      if (object.countryName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.countryName());
      }
      jsonWriter.name("provinceName");
      if (object.provinceName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.provinceName());
      }
      jsonWriter.name("stateId");
      if (object.stateId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.stateId());
      }
      jsonWriter.name("colorId");
      if (object.colorId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.colorId());
      }
      jsonWriter.name("modelId");
      if (object.modelId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.modelId());
      }
      jsonWriter.name("brandId");
      if (object.brandId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.brandId());
      }
      // Closes the object opened by beginObject. Each branch above writes exactly one value after
      // its name, which JsonWriter requires before the next name or the close.
      jsonWriter.endObject();
    }

    @Override
    public Vehicle read(JsonReader jsonReader) throws IOException {
      // peek consumes nothing, so nextNull is needed to take the null token and leave the caller's
      // reader positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the next token is an array, string or
      // number, so only an object or null is accepted at this position.
      jsonReader.beginObject();
      // A fresh builder per call keeps reads independent. Properties that never appear in the JSON
      // are simply never set on it.
      Vehicle.Builder builder = Vehicle.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A property whose value is JsonToken.NULL is consumed and skipped, so its setter is never
        // called. An explicit null and an absent key end up the same on the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive: "ID" or "license_plate" fall to the default
        // branch and are dropped. If a key repeats, its setter runs once per occurrence, in
        // document order.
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
          case "licensePlate": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setLicensePlate(string_adapter.read(jsonReader));
            break;
          }
          // The nested object is parsed entirely by Gson's VehicleModel adapter, which must
          // consume exactly its own value so the loop resumes at the next key.
          case "model": {
            TypeAdapter<VehicleModel> vehicleModel_adapter = this.vehicleModel_adapter;
            if (vehicleModel_adapter == null) {
              vehicleModel_adapter = gson.getAdapter(VehicleModel.class);
              this.vehicleModel_adapter = vehicleModel_adapter;
            }
            builder.setModel(vehicleModel_adapter.read(jsonReader));
            break;
          }
          case "color": {
            TypeAdapter<VehicleColor> vehicleColor_adapter = this.vehicleColor_adapter;
            if (vehicleColor_adapter == null) {
              vehicleColor_adapter = gson.getAdapter(VehicleColor.class);
              this.vehicleColor_adapter = vehicleColor_adapter;
            }
            builder.setColor(vehicleColor_adapter.read(jsonReader));
            break;
          }
          case "province": {
            TypeAdapter<StateProvince> stateProvince_adapter = this.stateProvince_adapter;
            if (stateProvince_adapter == null) {
              stateProvince_adapter = gson.getAdapter(StateProvince.class);
              this.stateProvince_adapter = stateProvince_adapter;
            }
            builder.setProvince(stateProvince_adapter.read(jsonReader));
            break;
          }
          case "nickName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setNickName(string_adapter.read(jsonReader));
            break;
          }
          case "isDefault": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builder.setIsDefault(boolean__adapter.read(jsonReader));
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
          case "modelName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setModelName(string_adapter.read(jsonReader));
            break;
          }
          case "colorName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setColorName(string_adapter.read(jsonReader));
            break;
          }
          case "countryId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setCountryId(integer_adapter.read(jsonReader));
            break;
          }
          case "countryName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setCountryName(string_adapter.read(jsonReader));
            break;
          }
          case "provinceName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setProvinceName(string_adapter.read(jsonReader));
            break;
          }
          case "stateId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setStateId(integer_adapter.read(jsonReader));
            break;
          }
          case "colorId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setColorId(integer_adapter.read(jsonReader));
            break;
          }
          case "modelId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setModelId(integer_adapter.read(jsonReader));
            break;
          }
          case "brandId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setBrandId(integer_adapter.read(jsonReader));
            break;
          }
          // skipValue consumes the whole value, including nested objects or arrays, so the next
          // nextName lands on the following key. Unknown keys therefore never stop the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The loop ends only when hasNext is false, so the closing brace is the next token;
      // endObject consumes it.
      jsonReader.endObject();
      // build runs only after every key has been handled; any checks on unset properties belong to
      // Vehicle.Builder. Because nulls from write are skipped here, a round trip hands the builder
      // only the properties that were non-null.
      return builder.build();
    }

    @Override
    public String toString() {
      // Produces "TypeAdapter(Vehicle)". The 38 is only the StringBuilder's initial capacity and
      // places no limit on the length.
      return new StringBuilder(38)
          .append("TypeAdapter(")
          .append("Vehicle")
          .append(")")
          .toString();
    }
  }
}
