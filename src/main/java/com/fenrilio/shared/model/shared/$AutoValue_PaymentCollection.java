/*
 * Converts a PaymentCollection, a list of Payment results plus a limit and a lastSeen value, to
 * and from a JSON object through Gson. The class forwards its three constructor arguments to its
 * superclass and holds the nested GsonTypeAdapter. That adapter fetches one delegate per field
 * type from the shared Gson instance on first use and caches it for both write and read.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Abstract layer whose only code is the constructor pass-through and the Gson adapter.
 */
abstract class $AutoValue_PaymentCollection extends $$AutoValue_PaymentCollection {

    $AutoValue_PaymentCollection(
            List<Payment> results,
            Integer limit,
            Long lastSeen) {
        super(results, limit, lastSeen);
    }

    static final class GsonTypeAdapter extends TypeAdapter<PaymentCollection> {
        private final com.google.gson.Gson gson;
        /**
         * Needs a parameterized List<Payment> token. An adapter looked up by List.class alone
         * would not know the element type, so the elements would not be read as Payment.
         */
        private volatile TypeAdapter<List<Payment>> list__payment_adapter;
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<Long> long__adapter;

        GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PaymentCollection" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PaymentCollection object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("results");
            if (object.results() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Payment>> list__payment_adapter = this.list__payment_adapter;
                if (list__payment_adapter == null) {
                    // getParameterized yields a token of unknown type, so the result must be cast.
                    // This cast is why both write and read suppress unchecked warnings.
                    list__payment_adapter = (TypeAdapter<List<Payment>>) gson.getAdapter(TypeToken.getParameterized(List.class, Payment.class));
                    this.list__payment_adapter = list__payment_adapter;
                }
                // Each element is written by whatever adapter Gson holds for Payment. An empty
                // list becomes [] and a null list becomes null.
                list__payment_adapter.write(jsonWriter, object.results());
            }
            // limit and lastSeen follow the same pattern: a null value is written as a JSON null,
            // otherwise the delegate writes it. Each delegate type is cached once.
            jsonWriter.name("limit");
            if (object.limit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.limit());
            }
            jsonWriter.name("lastSeen");
            if (object.lastSeen() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long__adapter = this.long__adapter;
                if (long__adapter == null) {
                    long__adapter = gson.getAdapter(Long.class);
                    this.long__adapter = long__adapter;
                }
                long__adapter.write(jsonWriter, object.lastSeen());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PaymentCollection read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole collection is consumed and returned as null, which mirrors
            // write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PaymentCollection.Builder builder = PaymentCollection.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a null value is skipped without calling a setter, so "results":null
                // leaves results exactly as it would be if the key were missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "results": {
                        TypeAdapter<List<Payment>> list__payment_adapter = this.list__payment_adapter;
                        if (list__payment_adapter == null) {
                            list__payment_adapter = (TypeAdapter<List<Payment>>) gson.getAdapter(TypeToken.getParameterized(List.class, Payment.class));
                            this.list__payment_adapter = list__payment_adapter;
                        }
                        // A JSON array is read into a list of Payment, with each element going
                        // through Gson's Payment adapter. An empty array gives an empty list, not
                        // a skipped field.
                        builder.setResults(list__payment_adapter.read(jsonReader));
                        break;
                    }
                    case "limit": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.setLimit(integer_adapter.read(jsonReader));
                        break;
                    }
                    case "lastSeen": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = gson.getAdapter(Long.class);
                            this.long__adapter = long__adapter;
                        }
                        builder.setLastSeen(long__adapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys have their whole value skipped, so extra keys are tolerated.
                    // For {"limit":20,"next":"x"} only setLimit(20) is called.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys may arrive in any order. If a key repeats, the later value is passed to its
            // setter again.
            return builder.build();
        }
    }
}
