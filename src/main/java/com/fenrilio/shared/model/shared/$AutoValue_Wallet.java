/*
 * Converts Wallet values to and from JSON objects with the keys "id", "userId", "accountNumber",
 * "currencyId", "funds" and "user" through a nested Gson TypeAdapter. The write path always emits
 * the six names in that order, with each value or a null. The read path accepts them in any order,
 * sends non-null values to a Wallet builder, skips unknown keys and then builds. Integer, String,
 * BigDecimal and User adapters are fetched lazily from the Gson and cached in volatile fields. The
 * three Integer properties share one Integer adapter.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.math.BigDecimal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_Wallet extends $$AutoValue_Wallet {

    /**
     * Forwards all six values to the superclass constructor in the same order. Three of them are
     * Integer, so a swapped id, userId or currencyId would still compile.
     */
    $AutoValue_Wallet(
            Integer id,
            Integer userId,
            String accountNumber,
            Integer currencyId,
            BigDecimal funds,
            User user) {
        super(
                id,
                userId,
                accountNumber,
                currencyId,
                funds,
                user);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Wallet> {

        private final Gson gson;
        /**
         * Each cached adapter stays null until its type is first needed. A wallet whose funds and
         * user are always null never looks up those two adapters when writing.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Filled with the Gson adapter for User, which handles the nested "user" object in both
         * directions.
         */
        private volatile TypeAdapter<User> user_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Null wallets become a JSON null. Otherwise id 1, userId 2, accountNumber "A", currencyId
         * 3, funds 12.50 and a null user give
         * {"id":1,"userId":2,"accountNumber":"A","currencyId":3,"funds":12.50,"user":null},
         * subject to the writer's serializeNulls setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, Wallet object) throws IOException {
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
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("userId");
            if (object.userId() == null) {
                jsonWriter.nullValue();
            } else {
                // This is the same cached Integer adapter used for id just above, so by now it is
                // normally already set.
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.userId());
            }
            jsonWriter.name("accountNumber");
            if (object.accountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.accountNumber());
            }
            jsonWriter.name("currencyId");
            if (object.currencyId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.currencyId());
            }
            jsonWriter.name("funds");
            if (object.funds() == null) {
                jsonWriter.nullValue();
            } else {
                // funds goes through the BigDecimal adapter, so the number is written from its
                // decimal form. With 12.50, the scale of 2 survives, which a double conversion
                // would not guarantee.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.funds());
            }
            jsonWriter.name("user");
            if (object.user() == null) {
                jsonWriter.nullValue();
            } else {
                // The nested user is delegated to the User adapter, so its field layout and any
                // further nesting are decided there, not in this class.
                TypeAdapter<User> user_adapter = this.user_adapter;
                if (user_adapter == null) {
                    user_adapter = this.gson.getAdapter(User.class);
                    this.user_adapter = user_adapter;
                }
                user_adapter.write(jsonWriter, object.user());
            }
            jsonWriter.endObject();
        }

        /**
         * A JSON null returns null. Otherwise one object is consumed. For example,
         * {"funds":"12.50","id":1,"user":null} calls setFunds with a BigDecimal of 12.50 and
         * setId(1), skips the null user and returns build().
         */
        @Override
        public Wallet read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Wallet.Builder builder = Wallet.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and no setter runs. A JSON null and an absent key
                // therefore end the same way on the builder.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names match exactly. A key given twice calls its setter twice, and the later
                // value is the last one passed.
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
                    case "userId": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        Integer _value_userId = integer_adapter.read(jsonReader);
                        builder.setUserId(_value_userId);
                        break;
                    }
                    case "accountNumber": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        String _value_accountNumber = string_adapter.read(jsonReader);
                        builder.setAccountNumber(_value_accountNumber);
                        break;
                    }
                    case "currencyId": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        Integer _value_currencyId = integer_adapter.read(jsonReader);
                        builder.setCurrencyId(_value_currencyId);
                        break;
                    }
                    case "funds": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        BigDecimal _value_funds = bigDecimal_adapter.read(jsonReader);
                        builder.setFunds(_value_funds);
                        break;
                    }
                    // Reading a nested user recurses into the User adapter, which must consume
                    // that whole value before this loop asks for the next name.
                    case "user": {
                        TypeAdapter<User> user_adapter = this.user_adapter;
                        if (user_adapter == null) {
                            user_adapter = this.gson.getAdapter(User.class);
                            this.user_adapter = user_adapter;
                        }
                        User _value_user = user_adapter.read(jsonReader);
                        builder.setUser(_value_user);
                        break;
                    }
                    // Any unrecognized key is discarded with its full value, nested content
                    // included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closes the object after the last name. Building happens only once the entire object
            // has been consumed.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Wallet" + ")";
        }
    }
}
