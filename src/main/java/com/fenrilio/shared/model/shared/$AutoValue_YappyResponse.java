/*
 * Converts YappyResponse values to and from JSON objects with the keys "orderId", "amount" and
 * "url" through a nested Gson TypeAdapter. Writing always emits the three names in that order,
 * with each value or a null. Reading accepts them in any order, feeds non-null values into a
 * YappyResponse builder, drops unknown keys and builds. String and BigDecimal adapters are fetched
 * from the Gson on first use and cached in volatile fields, and orderId and url share the String
 * adapter.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.math.BigDecimal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_YappyResponse extends $$AutoValue_YappyResponse {

    /**
     * Forwards the three values unchanged to the superclass constructor. orderId and url are both
     * String, so their order is not compiler-checked.
     */
    $AutoValue_YappyResponse(
            String orderId,
            BigDecimal amount,
            String url) {
        super(
                orderId,
                amount,
                url);
    }

    static final class GsonTypeAdapter extends TypeAdapter<YappyResponse> {

        private final Gson gson;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Shared by orderId and url, and filled by whichever of them first needs it.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null response becomes a JSON null. Otherwise orderId "O1", amount 10.00 and url "u"
         * give {"orderId":"O1","amount":10.00,"url":"u"}, and a null field writes its name with
         * null unless the writer drops null pairs.
         */
        @Override
        public void write(JsonWriter jsonWriter, YappyResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("orderId");
            if (object.orderId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.orderId());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                // amount uses the BigDecimal adapter, so a scale such as the two digits in 10.00
                // is kept when written.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("url");
            if (object.url() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.url());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Otherwise the object is consumed. For example,
         * {"url":"u","amount":"10.00","other":{}} calls setUrl("u") and setAmount with a
         * BigDecimal of 10.00, skips "other" and returns build().
         */
        @Override
        public YappyResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            YappyResponse.Builder builder = YappyResponse.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and no setter is called, so {"orderId":null} builds the
                // same as an object without orderId.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names are compared exactly. A repeated key calls its setter again with its later
                // value.
                switch (_name) {
                    case "orderId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_orderId = string_adapter.read(jsonReader);
                        builder.setOrderId(_value_orderId);
                        break;
                    }
                    case "amount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        BigDecimal _value_amount = bigDecimal_adapter.read(jsonReader);
                        builder.setAmount(_value_amount);
                        break;
                    }
                    case "url": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_url = string_adapter.read(jsonReader);
                        builder.setUrl(_value_url);
                        break;
                    }
                    // Unknown keys are consumed along with their full value, so extra fields in
                    // the response do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace after the last name, so the reader is left just past this
            // object when the built response is returned.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "YappyResponse" + ")";
        }
    }
}
