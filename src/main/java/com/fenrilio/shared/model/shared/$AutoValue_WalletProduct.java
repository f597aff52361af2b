/*
 * Converts WalletProduct values to and from JSON objects with the keys "productId", "country",
 * "description", "bActive", "unitPrice", "taxRate" and "amount" through a nested Gson TypeAdapter.
 * The write path always emits those seven names in that order, with each value or a null. The read
 * path accepts them in any order, passes non-null values to a WalletProduct builder, skips unknown
 * keys and builds. String, Integer and Double adapters are fetched lazily from the Gson and cached
 * in volatile fields. Three string properties share one String adapter, and three Double
 * properties share one Double adapter.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_WalletProduct extends $$AutoValue_WalletProduct {

    /**
     * Passes the seven values unchanged, in this order, to the superclass constructor. unitPrice,
     * taxRate and amount are all Double, so their relative order is not checked by the compiler.
     */
    $AutoValue_WalletProduct(
            String productId,
            String country,
            String description,
            Integer bActive,
            Double unitPrice,
            Double taxRate,
            Double amount) {
        super(
                productId,
                country,
                description,
                bActive,
                unitPrice,
                taxRate,
                amount);
    }

    static final class GsonTypeAdapter extends TypeAdapter<WalletProduct> {

        private final Gson gson;
        /**
         * Shared by unitPrice, taxRate and amount. Whichever of these is first written or read
         * looks it up from the Gson.
         */
        private volatile TypeAdapter<Double> double_adapter;
        /**
         * Used only for bActive, the one Integer property here.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null product becomes a JSON null. Otherwise all seven names are written in order. For
         * example, productId "P1", country "PA", bActive 1, unitPrice 2.5, taxRate 0.07 and amount
         * 2.675 with a null description give
         * {"productId":"P1","country":"PA","description":null,"bActive":1,"unitPrice":2.5,"taxRate":0.07,"amount":2.675}.
         */
        @Override
        public void write(JsonWriter jsonWriter, WalletProduct object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("productId");
            if (object.productId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local so it is read once per use. A race
                // between threads can at worst repeat the Gson lookup.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.productId());
            }
            jsonWriter.name("country");
            if (object.country() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.country());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.description());
            }
            jsonWriter.name("bActive");
            if (object.bActive() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.bActive());
            }
            jsonWriter.name("unitPrice");
            if (object.unitPrice() == null) {
                jsonWriter.nullValue();
            } else {
                // Double values go through the Gson's own Double adapter. With default Gson
                // settings, NaN or infinite values make the write fail with
                // IllegalArgumentException unless special floating-point values were enabled on
                // that Gson.
                TypeAdapter<Double> double_adapter = this.double_adapter;
                if (double_adapter == null) {
                    double_adapter = this.gson.getAdapter(Double.class);
                    this.double_adapter = double_adapter;
                }
                double_adapter.write(jsonWriter, object.unitPrice());
            }
            jsonWriter.name("taxRate");
            if (object.taxRate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter = this.double_adapter;
                if (double_adapter == null) {
                    double_adapter = this.gson.getAdapter(Double.class);
                    this.double_adapter = double_adapter;
                }
                double_adapter.write(jsonWriter, object.taxRate());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter = this.double_adapter;
                if (double_adapter == null) {
                    double_adapter = this.gson.getAdapter(Double.class);
                    this.double_adapter = double_adapter;
                }
                // amount is written exactly as stored. It is not derived here from unitPrice or
                // taxRate, so any relation between the three is up to the caller.
                double_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.endObject();
        }

        /**
         * A JSON null returns null. Otherwise one object is consumed. For example,
         * {"taxRate":0.07,"bActive":1,"description":null} calls setTaxRate(0.07) and
         * setBActive(1), skips description and returns build().
         */
        @Override
        public WalletProduct read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            WalletProduct.Builder builder = WalletProduct.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and never reach a setter, so the builder keeps whatever
                // it holds by default for that property.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Exact, case-sensitive name matching. A duplicated key calls its setter once per
                // occurrence, so the later value is the last one passed.
                switch (_name) {
                    case "productId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_productId = string_adapter.read(jsonReader);
                        builder.setProductId(_value_productId);
                        break;
                    }
                    case "country": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_country = string_adapter.read(jsonReader);
                        builder.setCountry(_value_country);
                        break;
                    }
                    case "description": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_description = string_adapter.read(jsonReader);
                        builder.setDescription(_value_description);
                        break;
                    }
                    // The value must be readable as an Integer by the Gson Integer adapter. A
                    // non-numeric string here makes read throw instead of skipping the key.
                    case "bActive": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        Integer _value_bActive = integer_adapter.read(jsonReader);
                        builder.setBActive(_value_bActive);
                        break;
                    }
                    // Read as a Double, so a value such as 0.1 keeps only double precision, unlike
                    // the BigDecimal fields used elsewhere in this package.
                    case "unitPrice": {
                        TypeAdapter<Double> double_adapter = this.double_adapter;
                        if (double_adapter == null) {
                            double_adapter = this.gson.getAdapter(Double.class);
                            this.double_adapter = double_adapter;
                        }
                        Double _value_unitPrice = double_adapter.read(jsonReader);
                        builder.setUnitPrice(_value_unitPrice);
                        break;
                    }
                    case "taxRate": {
                        TypeAdapter<Double> double_adapter = this.double_adapter;
                        if (double_adapter == null) {
                            double_adapter = this.gson.getAdapter(Double.class);
                            this.double_adapter = double_adapter;
                        }
                        Double _value_taxRate = double_adapter.read(jsonReader);
                        builder.setTaxRate(_value_taxRate);
                        break;
                    }
                    case "amount": {
                        TypeAdapter<Double> double_adapter = this.double_adapter;
                        if (double_adapter == null) {
                            double_adapter = this.gson.getAdapter(Double.class);
                            this.double_adapter = double_adapter;
                        }
                        Double _value_amount = double_adapter.read(jsonReader);
                        builder.setAmount(_value_amount);
                        break;
                    }
                    // Any other key has its whole value, nested or not, consumed and dropped.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Must run after hasNext turns false to consume the closing brace before the product
            // is built.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "WalletProduct" + ")";
        }
    }
}
