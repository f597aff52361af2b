/*
 * Converts ValetPayment values to and from JSON objects via Gson's streaming API and passes five
 * properties to the superclass constructor. read consumes one object and ignores null and
 * unrecognised entries. It decodes id, transactionId, qrCode, referenceNumber and expires with a
 * Long or String adapter, sets each on a ValetPayment builder and returns the build result. write
 * emits those five keys from the accessors in that same order. Both adapters come from the
 * supplied Gson on first use and are cached in volatile fields, each shared by every key of its
 * type.
 */
package com.fenrilio.shared.model.valet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adds no fields; it only forwards constructor arguments and nests the adapter.
 */
abstract class $AutoValue_ValetPayment extends $$AutoValue_ValetPayment {

    /**
     * Positional arguments: id, transactionId and expires are all Long, and qrCode and
     * referenceNumber are both String. A swap between same-typed arguments compiles and silently
     * exchanges values.
     */
    $AutoValue_ValetPayment(
            Long id,
            final Long transactionId,
            final String qrCode,
            final String referenceNumber,
            final Long expires) {
        super(id, transactionId, qrCode, referenceNumber, expires);
    }

/**
 * Bound to one Gson; its Long and String adapters decide how each value is parsed and printed.
 */
static final class GsonTypeAdapter extends TypeAdapter<ValetPayment> {

    /**
     * Shared by id, transactionId and expires; null until one of them first needs it.
     */
    private volatile TypeAdapter<Long> long__adapter;

    /**
     * Shared by qrCode and referenceNumber.
     */
    private volatile TypeAdapter<String> string_adapter;

    private final Gson gson;

    GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    /**
     * For {"id":3,"expires":1000,"referenceNumber":null}, read calls setId(3) and
     * setExpires(1000), skips referenceNumber because its value is null, and returns
     * builder.build(). A top-level JSON null returns null instead.
     */
    @Override
    public ValetPayment read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        jsonReader.beginObject();

        ValetPayment.Builder builder = ValetPayment.builder();
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // A null value is consumed without calling a setter, so it has the same effect as
            // leaving the key out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }

            // Exact, case-sensitive matching; a repeated key calls its setter again with the later
            // value.
            switch (_name) {
                case "id": {
                    TypeAdapter<Long> typeAdapter = long__adapter;
                    if (typeAdapter == null) {
                        // The chained assignment fills both the shared field and the local, so the
                        // read below always has an adapter.
                        long__adapter = typeAdapter = this.gson.getAdapter(Long.class);
                    }
                    Long id = typeAdapter.read(jsonReader);
                    builder.setId(id);
                    break;
                }
                case "transactionId": {
                    TypeAdapter<Long> typeAdapter = long__adapter;
                    if (typeAdapter == null) {
                        long__adapter = typeAdapter = this.gson.getAdapter(Long.class);
                    }
                    Long transactionId = typeAdapter.read(jsonReader);
                    builder.setTransactionId(transactionId);
                    break;
                }

                case "qrCode": {
                    TypeAdapter<String> typeAdapter = string_adapter;
                    if (typeAdapter == null) {
                        string_adapter = typeAdapter = this.gson.getAdapter(String.class);
                    }
                    String qrCode = typeAdapter.read(jsonReader);
                    builder.setQrCode(qrCode);
                    break;
                }

                case "referenceNumber": {
                    TypeAdapter<String> typeAdapter = string_adapter;
                    if (typeAdapter == null) {
                        string_adapter = typeAdapter = this.gson.getAdapter(String.class);
                    }
                    String referenceNumber = typeAdapter.read(jsonReader);
                    builder.setReferenceNumber(referenceNumber);
                    break;
                }

                case "expires": {
                    TypeAdapter<Long> typeAdapter = long__adapter;
                    if (typeAdapter == null) {
                        long__adapter = typeAdapter = this.gson.getAdapter(Long.class);
                    }
                    Long expires = typeAdapter.read(jsonReader);
                    builder.setExpires(expires);
                    break;
                }

                // Keys without a case go to skipValue() and are never set on the builder.
                default:
                    jsonReader.skipValue();
            }

        }
        // Runs once hasNext reports no more keys, consuming the closing brace.
        jsonReader.endObject();
        // Missing properties are not checked here; the builder's build decides what it accepts.
        return builder.build();
    }

    /**
     * For a payment with only qrCode "Q9" set, the output is
     * {"id":null,"transactionId":null,"qrCode":"Q9","referenceNumber":null,"expires":null} when
     * the writer serializes nulls. With serializeNulls off, only "qrCode" is written.
     */
    @Override
    public void write(JsonWriter jsonWriter, ValetPayment object)
            throws IOException {
        // For a null object, only nullValue() is called.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();

        // All five keys reach name() in a fixed order. Null values go to nullValue() instead of an
        // adapter.
        jsonWriter.name("id");
        if (object.id() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Long> id = this.long__adapter;
            if (null == id) {
                this.long__adapter = id = this.gson.getAdapter(Long.class);
            }
            id.write(jsonWriter, object.id());
        }

        jsonWriter.name("transactionId");
        if (object.transactionId() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Long> transactionId = this.long__adapter;
            if (null == transactionId) {
                this.long__adapter = transactionId = this.gson.getAdapter(Long.class);
            }
            transactionId.write(jsonWriter, object.transactionId());
        }

        jsonWriter.name("qrCode");
        if (object.qrCode() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> qrCode = this.string_adapter;
            if (null == qrCode) {
                this.string_adapter = qrCode = this.gson.getAdapter(String.class);
            }
            qrCode.write(jsonWriter, object.qrCode());
        }

        jsonWriter.name("referenceNumber");
        if (object.referenceNumber() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> referenceNumber = this.string_adapter;
            if (null == referenceNumber) {
                this.string_adapter = referenceNumber = this.gson.getAdapter(String.class);
            }
            referenceNumber.write(jsonWriter, object.referenceNumber());
        }

        jsonWriter.name("expires");
        if (object.expires() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Long> expires = this.long__adapter;
            if (null == expires) {
                this.long__adapter = expires = this.gson.getAdapter(Long.class);
            }
            expires.write(jsonWriter, object.expires());
        }

        jsonWriter.endObject();
    }

    /**
     * Returns a fixed label naming the adapted type.
     */
    @Override
    public String toString() {
        return "TypeAdapter(" + "ValetPayment" + ")";
    }

}
}
