/*
 * Converts a PaymentMethodsV2, made of a list of CardV2 values and a list of PaypalUser values, to
 * and from a JSON object with keys "cards" and "paypal". The class forwards both lists to its
 * superclass and holds the nested GsonTypeAdapter. That adapter fetches each list adapter from the
 * shared Gson instance on first use and caches it in a volatile field shared by write and read.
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
abstract class $AutoValue_PaymentMethodsV2 extends $$AutoValue_PaymentMethodsV2 {

    $AutoValue_PaymentMethodsV2(
            List<CardV2> cards,
            List<PaypalUser> paypal) {
        super(cards, paypal);
    }

    static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodsV2> {
        private final com.google.gson.Gson gson;
        /**
         * Both fields hold adapters for parameterized list types. A lookup by List.class alone
         * would lose the element type, so the elements would not be read as CardV2 or PaypalUser.
         */
        private volatile TypeAdapter<List<CardV2>> list__cardV2_adapter;
        /**
         * volatile so an adapter stored by one thread is seen by others. A race only means both
         * threads fetch one, and either store leaves a working adapter.
         */
        private volatile TypeAdapter<List<PaypalUser>> list__paypalUser_adapter;

        GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PaymentMethodsV2" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PaymentMethodsV2 object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cards");
            if (object.cards() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CardV2>> list__cardV2_adapter = this.list__cardV2_adapter;
                if (list__cardV2_adapter == null) {
                    // getParameterized returns a token of unknown type, so the adapter is cast to
                    // the list type. The method suppresses unchecked warnings for this reason.
                    list__cardV2_adapter = (TypeAdapter<List<CardV2>>) gson.getAdapter(TypeToken.getParameterized(List.class, CardV2.class));
                    this.list__cardV2_adapter = list__cardV2_adapter;
                }
                // Each card is written by whatever adapter Gson holds for CardV2. An empty list
                // becomes [] and a null list becomes JSON null.
                list__cardV2_adapter.write(jsonWriter, object.cards());
            }
            jsonWriter.name("paypal");
            if (object.paypal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PaypalUser>> list__paypalUser_adapter = this.list__paypalUser_adapter;
                if (list__paypalUser_adapter == null) {
                    list__paypalUser_adapter = (TypeAdapter<List<PaypalUser>>) gson.getAdapter(TypeToken.getParameterized(List.class, PaypalUser.class));
                    this.list__paypalUser_adapter = list__paypalUser_adapter;
                }
                list__paypalUser_adapter.write(jsonWriter, object.paypal());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PaymentMethodsV2 read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole value is consumed and returned as null, matching what
            // write emits for a null object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PaymentMethodsV2.Builder builder = PaymentMethodsV2.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null-valued keys are skipped without calling a setter, so "paypal":null and a
                // missing paypal key give the same builder state.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "cards": {
                        TypeAdapter<List<CardV2>> list__cardV2_adapter = this.list__cardV2_adapter;
                        if (list__cardV2_adapter == null) {
                            list__cardV2_adapter = (TypeAdapter<List<CardV2>>) gson.getAdapter(TypeToken.getParameterized(List.class, CardV2.class));
                            this.list__cardV2_adapter = list__cardV2_adapter;
                        }
                        // Reads a JSON array into a list whose elements go through Gson's CardV2
                        // adapter. If "cards" appears twice, the later array replaces the earlier
                        // one through a second setter call.
                        builder.setCards(list__cardV2_adapter.read(jsonReader));
                        break;
                    }
                    case "paypal": {
                        TypeAdapter<List<PaypalUser>> list__paypalUser_adapter = this.list__paypalUser_adapter;
                        if (list__paypalUser_adapter == null) {
                            list__paypalUser_adapter = (TypeAdapter<List<PaypalUser>>) gson.getAdapter(TypeToken.getParameterized(List.class, PaypalUser.class));
                            this.list__paypalUser_adapter = list__paypalUser_adapter;
                        }
                        builder.setPaypal(list__paypalUser_adapter.read(jsonReader));
                        break;
                    }
                    // Any other key has its full value skipped. For {"cards":[],"bank":{"x":1}}
                    // only setCards receives an empty list.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }
    }
}
