/*
 * Converts ValetParams values to and from JSON objects with Gson's streaming API and forwards
 * eleven constructor arguments to the superclass. read walks the object one key at a time and
 * skips null and unknown entries. It decodes each recognised value with the Gson adapter for its
 * Java type and sets it on a ValetParams builder, whose build result is returned. write emits the
 * same eleven keys from the accessors in a fixed order. Four adapters, for Long, String,
 * BigDecimal and Integer, are fetched lazily from the supplied Gson and cached in volatile fields,
 * each shared by every key of that type.
 */
package com.fenrilio.shared.model.valet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.math.BigDecimal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adds no fields; it passes the constructor arguments upward and hosts the adapter below.
 */
abstract class $AutoValue_ValetParams extends $$AutoValue_ValetParams {

    /**
     * Arguments are positional, and several neighbours share a type (checkInDate and currentDate,
     * or net, tax and total). Swapping two of them would compile without error and silently
     * exchange their values, so callers must keep this exact order.
     */
    $AutoValue_ValetParams(
            Long checkInDate,
            final Long currentDate,
            final String checkInDateLocal,
            final Long elapsedTime,
            final String qrCode,
            final BigDecimal net,
            final BigDecimal tax,
            final BigDecimal total,
            final Integer cardId,
            final String deviceSessionId,
            final String method) {
        super(checkInDate, currentDate, checkInDateLocal, elapsedTime, qrCode, net, tax, total, cardId, deviceSessionId, method);
    }

/**
 * Bound to one Gson instance. The adapters that instance returns for Long, String, BigDecimal and
 * Integer decide how each value is parsed and printed.
 */
static final class GsonTypeAdapter extends TypeAdapter<ValetParams> {

    /**
     * Shared by checkInDate, currentDate and elapsedTime in both directions; null until one of
     * them first needs it.
     */
    private volatile TypeAdapter<Long> long__adapter;

    /**
     * Shared by checkInDateLocal, qrCode, deviceSessionId and method.
     */
    private volatile TypeAdapter<String> string_adapter;

    /**
     * Shared by net, tax and total. How a JSON number becomes a BigDecimal depends on the adapter
     * this Gson supplies.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;

    /**
     * Used only for cardId, so it stays null until a non-null cardId is read or written.
     */
    private volatile TypeAdapter<Integer> integer_adapter;

    /**
     * Final and never reassigned; every lazy lookup below goes through it.
     */
    private final Gson gson;

    GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns null for a JSON null and otherwise reads one object into a new builder. For
     * {"qrCode":"Q1","net":10.00,"cardId":null,"foo":true}, setQrCode("Q1") and setNet run. cardId
     * is skipped because its value is null and foo because it is unknown, and build() produces the
     * result.
     */
    @Override
    public ValetParams read(JsonReader jsonReader) throws IOException {
        // A null in place of the whole object yields null and leaves the reader just past that
        // token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        // beginObject throws if anything other than an object start comes next.
        jsonReader.beginObject();

        ValetParams.Builder builder = ValetParams.builder();
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // Null values are consumed but never passed to a setter, so an explicit null and a
            // missing key look the same to the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }

            // Names match exactly, so "QrCode" or "qr_code" fall to the default branch. A key seen
            // twice calls its setter twice, and the later value is set last.
            switch (_name) {
                case "checkInDate": {
                    TypeAdapter<Long> typeAdapter = long__adapter;
                    if (typeAdapter == null) {
                        // The chained assignment stores the adapter in the shared field and also
                        // in the local, so the read just below never sees null.
                        long__adapter = typeAdapter = this.gson.getAdapter(Long.class);
                    }
                    Long checkInDate = typeAdapter.read(jsonReader);
                    builder.setCheckInDate(checkInDate);
                    break;
                }

                case "currentDate": {
                    TypeAdapter<Long> typeAdapter = long__adapter;
                    if (typeAdapter == null) {
                        long__adapter = typeAdapter = this.gson.getAdapter(Long.class);
                    }
                    Long currentDate = typeAdapter.read(jsonReader);
                    builder.setCurrentDate(currentDate);
                    break;
                }

                case "checkInDateLocal": {
                    TypeAdapter<String> typeAdapter = string_adapter;
                    if (typeAdapter == null) {
                        string_adapter = typeAdapter = this.gson.getAdapter(String.class);
                    }
                    String checkInDateLocal = typeAdapter.read(jsonReader);
                    builder.setCheckInDateLocal(checkInDateLocal);
                    break;
                }

                case "elapsedTime": {
                    TypeAdapter<Long> typeAdapter = long__adapter;
                    if (typeAdapter == null) {
                        long__adapter = typeAdapter = this.gson.getAdapter(Long.class);
                    }
                    Long elapsedTime = typeAdapter.read(jsonReader);
                    builder.setElapsedTime(elapsedTime);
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

                case "net": {
                    TypeAdapter<BigDecimal> typeAdapter = bigDecimal_adapter;
                    if (typeAdapter == null) {
                        // The BigDecimal adapter is looked up for whichever of net, tax or total
                        // arrives first, then reused by the other two.
                        bigDecimal_adapter = typeAdapter = this.gson.getAdapter(BigDecimal.class);
                    }
                    BigDecimal net = typeAdapter.read(jsonReader);
                    builder.setNet(net);
                    break;
                }

                case "tax": {
                    TypeAdapter<BigDecimal> typeAdapter = bigDecimal_adapter;
                    if (typeAdapter == null) {
                        bigDecimal_adapter = typeAdapter = this.gson.getAdapter(BigDecimal.class);
                    }
                    BigDecimal tax = typeAdapter.read(jsonReader);
                    builder.setTax(tax);
                    break;
                }

                case "total": {
                    TypeAdapter<BigDecimal> typeAdapter = bigDecimal_adapter;
                    if (typeAdapter == null) {
                        bigDecimal_adapter = typeAdapter = this.gson.getAdapter(BigDecimal.class);
                    }
                    BigDecimal total = typeAdapter.read(jsonReader);
                    builder.setTotal(total);
                    break;
                }

                case "cardId": {
                    TypeAdapter<Integer> typeAdapter = integer_adapter;
                    if (typeAdapter == null) {
                        // cardId is the only key that uses the Integer adapter, so this lookup
                        // runs only when a non-null cardId appears.
                        integer_adapter = typeAdapter = this.gson.getAdapter(Integer.class);
                    }
                    Integer cardId = typeAdapter.read(jsonReader);
                    builder.setCardId(cardId);
                    break;
                }

                case "deviceSessionId": {
                    TypeAdapter<String> typeAdapter = string_adapter;
                    if (typeAdapter == null) {
                        string_adapter = typeAdapter = this.gson.getAdapter(String.class);
                    }
                    String deviceSessionId = typeAdapter.read(jsonReader);
                    builder.setDeviceSessionId(deviceSessionId);
                    break;
                }

                case "method": {
                    TypeAdapter<String> typeAdapter = string_adapter;
                    if (typeAdapter == null) {
                        string_adapter = typeAdapter = this.gson.getAdapter(String.class);
                    }
                    String method = typeAdapter.read(jsonReader);
                    builder.setMethod(method);
                    break;
                }

                // Unrecognised keys go to skipValue() and are not stored.
                default:
                    jsonReader.skipValue();
            }

        }
        // Reached after the last key; endObject consumes the closing brace.
        jsonReader.endObject();
        // No cross-field checks happen here. For instance, total is taken as given and is not
        // compared with net plus tax.
        return builder.build();
    }

    /**
     * Writes the properties in the same order the constructor declares them, so key order is
     * identical on every call. A ValetParams with only total set to 25.50 gives
     * {"checkInDate":null,...,"total":25.50,...,"method":null} when the writer serializes nulls.
     * With serializeNulls off, the null entries are dropped and only "total" remains.
     */
    @Override
    public void write(JsonWriter jsonWriter, ValetParams object)
            throws IOException {
        // For a null object, only nullValue() is called.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();

        // All eleven keys are passed to name() in this fixed order, whether or not a value is
        // present. Null values go to nullValue(), so no adapter is ever called with null.
        jsonWriter.name("checkInDate");
        if (object.checkInDate() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Long> checkInDate = this.long__adapter;
            if (null == checkInDate) {
                this.long__adapter = checkInDate = this.gson.getAdapter(Long.class);
            }
            checkInDate.write(jsonWriter, object.checkInDate());
        }

        jsonWriter.name("currentDate");
        if (object.currentDate() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Long> currentDate = this.long__adapter;
            if (null == currentDate) {
                this.long__adapter = currentDate = this.gson.getAdapter(Long.class);
            }
            currentDate.write(jsonWriter, object.currentDate());
        }

        jsonWriter.name("checkInDateLocal");
        if (object.checkInDateLocal() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> checkInDateLocal = this.string_adapter;
            if (null == checkInDateLocal) {
                this.string_adapter = checkInDateLocal = this.gson.getAdapter(String.class);
            }
            checkInDateLocal.write(jsonWriter, object.checkInDateLocal());
        }

        jsonWriter.name("elapsedTime");
        if (object.elapsedTime() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Long> elapsedTime = this.long__adapter;
            if (null == elapsedTime) {
                this.long__adapter = elapsedTime = this.gson.getAdapter(Long.class);
            }
            elapsedTime.write(jsonWriter, object.elapsedTime());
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

        // net, tax and total all go through the one cached BigDecimal adapter, so all three are
        // printed the same way.
        jsonWriter.name("net");
        if (object.net() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<BigDecimal> net = this.bigDecimal_adapter;
            if (null == net) {
                this.bigDecimal_adapter = net = this.gson.getAdapter(BigDecimal.class);
            }
            net.write(jsonWriter, object.net());
        }

        jsonWriter.name("tax");
        if (object.tax() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<BigDecimal> tax = this.bigDecimal_adapter;
            if (null == tax) {
                this.bigDecimal_adapter = tax = this.gson.getAdapter(BigDecimal.class);
            }
            tax.write(jsonWriter, object.tax());
        }

        jsonWriter.name("total");
        if (object.total() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<BigDecimal> total = this.bigDecimal_adapter;
            if (null == total) {
                this.bigDecimal_adapter = total = this.gson.getAdapter(BigDecimal.class);
            }
            total.write(jsonWriter, object.total());
        }

        // cardId goes through its own Integer adapter, separate from the Long fields.
        jsonWriter.name("cardId");
        if (object.cardId() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Integer> cardId = this.integer_adapter;
            if (null == cardId) {
                this.integer_adapter = cardId = this.gson.getAdapter(Integer.class);
            }
            cardId.write(jsonWriter, object.cardId());
        }

        jsonWriter.name("deviceSessionId");
        if (object.deviceSessionId() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> deviceSessionId = this.string_adapter;
            if (null == deviceSessionId) {
                this.string_adapter = deviceSessionId = this.gson.getAdapter(String.class);
            }
            deviceSessionId.write(jsonWriter, object.deviceSessionId());
        }

        // method is the last key; endObject follows immediately after it.
        jsonWriter.name("method");
        if (object.method() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> method = this.string_adapter;
            if (null == method) {
                this.string_adapter = method = this.gson.getAdapter(String.class);
            }
            method.write(jsonWriter, object.method());
        }

        jsonWriter.endObject();
    }

    /**
     * Returns a fixed label naming the adapted type, with no instance state.
     */
    @Override
    public String toString() {
        return "TypeAdapter(" + "ValetParams" + ")";
    }
}
}
