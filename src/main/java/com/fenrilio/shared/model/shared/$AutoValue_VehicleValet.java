/*
 * Converts VehicleValet values to and from JSON objects holding four string keys: "color",
 * "model", "plate" and "brand". The write path always emits those names in that order, each with
 * its string or a null. The read path takes the keys in any order, passes non-null strings to a
 * VehicleValet builder, ignores unknown keys and builds at the end. A single cached String
 * adapter, fetched lazily from the Gson, serves all four fields in both directions.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_VehicleValet extends $$AutoValue_VehicleValet {

    /**
     * Hands the four strings to the superclass constructor in the same order. Because every
     * parameter is a String, swapping two arguments would still compile, so the order must be kept
     * by hand.
     */
    $AutoValue_VehicleValet(
            String color,
            String model,
            String plate,
            String brand) {
        super(
                color,
                model,
                plate,
                brand);
    }

    static final class GsonTypeAdapter extends TypeAdapter<VehicleValet> {

        private final Gson gson;
        /**
         * This is the only cached adapter, since all four properties are strings. The first field
         * written or read fills it, and the rest reuse it.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null valet becomes a JSON null. Otherwise, for example, color "red", plate "X1" and
         * null model and brand give {"color":"red","model":null,"plate":"X1","brand":null}, or
         * only the non-null pairs when the writer does not serialize nulls.
         */
        @Override
        public void write(JsonWriter jsonWriter, VehicleValet object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("color");
            if (object.color() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local. After this, the three later fields
                // find it already set.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.color());
            }
            jsonWriter.name("model");
            if (object.model() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.model());
            }
            jsonWriter.name("plate");
            if (object.plate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.plate());
            }
            jsonWriter.name("brand");
            if (object.brand() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.brand());
            }
            jsonWriter.endObject();
        }

        /**
         * A JSON null yields null. Otherwise the object is consumed key by key into a fresh
         * builder, whose build() result is returned.
         */
        @Override
        public VehicleValet read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            VehicleValet.Builder builder = VehicleValet.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null JSON value is skipped and never reaches a setter, so {"plate":null}
                // leaves plate as the builder's default rather than setting it explicitly.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key comparison is exact and case-sensitive, so "Plate" falls through to the
                // default branch and is discarded.
                switch (_name) {
                    case "color": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_color = string_adapter.read(jsonReader);
                        builder.setColor(_value_color);
                        break;
                    }
                    case "model": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_model = string_adapter.read(jsonReader);
                        builder.setModel(_value_model);
                        break;
                    }
                    case "plate": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_plate = string_adapter.read(jsonReader);
                        builder.setPlate(_value_plate);
                        break;
                    }
                    case "brand": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_brand = string_adapter.read(jsonReader);
                        builder.setBrand(_value_brand);
                        break;
                    }
                    // Unknown names, including any whose value is a nested object or array, are
                    // consumed whole by skipValue.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace only after hasNext reports no more names. The reader must
            // finish the object before the built value is returned.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VehicleValet" + ")";
        }
    }
}
