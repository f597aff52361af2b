/*
 * Converts VehicleModel values to and from JSON objects with the keys "id", "modelName" and
 * "brand" through a nested Gson TypeAdapter. Writing emits all three keys in that fixed order.
 * Reading accepts the keys in any order and feeds each non-null value into a VehicleModel builder,
 * then builds. Both paths share three per-type adapters, which are fetched from the supplied Gson
 * on first use and cached in volatile fields.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_VehicleModel extends $$AutoValue_VehicleModel {

    /**
     * Passes the three values unchanged and in this order to the superclass constructor, so the
     * order must match that constructor's parameters.
     */
    $AutoValue_VehicleModel(
            Integer id,
            String modelName,
            VehicleBrand brand) {
        super(
                id,
                modelName,
                brand);
    }

    static final class GsonTypeAdapter extends TypeAdapter<VehicleModel> {

        private final Gson gson;
        /**
         * Starts null and is filled on the first write or read that needs an Integer, so later
         * calls skip the Gson lookup.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<VehicleBrand> vehicleBrand_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null model becomes a bare JSON null. Otherwise every name is written, followed by its
         * value or by nullValue, so id 7, modelName "A" and a null brand give
         * {"id":7,"modelName":"A","brand":null}. A JsonWriter with serializeNulls turned off drops
         * the "brand" name along with its null.
         */
        @Override
        public void write(JsonWriter jsonWriter, VehicleModel object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field into a local so it is read once. Two threads racing
                // here may both look up and store an adapter, and each then uses its own copy.
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("modelName");
            if (object.modelName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.modelName());
            }
            jsonWriter.name("brand");
            if (object.brand() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VehicleBrand> vehicleBrand_adapter = this.vehicleBrand_adapter;
                if (vehicleBrand_adapter == null) {
                    vehicleBrand_adapter = this.gson.getAdapter(VehicleBrand.class);
                    this.vehicleBrand_adapter = vehicleBrand_adapter;
                }
                // The nested brand value is written by whatever adapter the Gson holds for
                // VehicleBrand, so that adapter decides the JSON shape of "brand".
                vehicleBrand_adapter.write(jsonWriter, object.brand());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null, or else consumes exactly one object. For example,
         * {"brand":null,"id":7,"x":[1,2]} calls only setId(7) before build().
         */
        @Override
        public VehicleModel read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            VehicleModel.Builder builder = VehicleModel.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed so the reader stays aligned, and its setter is never
                // called.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names match case-sensitively. A repeated key calls its setter again with the
                // later value.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        Integer _value_id = integer_adapter.read(jsonReader);
                        builder.setId(_value_id);
                        break;
                    }
                    case "modelName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_modelName = string_adapter.read(jsonReader);
                        builder.setModelName(_value_modelName);
                        break;
                    }
                    case "brand": {
                        TypeAdapter<VehicleBrand> vehicleBrand_adapter = this.vehicleBrand_adapter;
                        if (vehicleBrand_adapter == null) {
                            vehicleBrand_adapter = this.gson.getAdapter(VehicleBrand.class);
                            this.vehicleBrand_adapter = vehicleBrand_adapter;
                        }
                        VehicleBrand _value_brand = vehicleBrand_adapter.read(jsonReader);
                        builder.setBrand(_value_brand);
                        break;
                    }
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // unknown keys never break the loop.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VehicleModel" + ")";
        }
    }
}
