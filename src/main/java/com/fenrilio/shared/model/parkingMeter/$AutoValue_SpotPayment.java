/*
 * Converts SpotPayment values to and from JSON through Gson's streaming writer and reader, for a
 * payment record of 25 properties. The outer abstract class only passes all 25 values to its
 * superclass. Its nested GsonTypeAdapter writes every property under a fixed key and reads keys in
 * any order into a SpotPayment.Builder. The adapter keeps one lazily fetched Gson delegate per
 * value type, shared by every property of that type, so a Long delegate is fetched once and reused
 * for id, transactionId, paymentDate, expires and serverTime. Nested zone and spot values go to
 * whatever adapters the supplied Gson instance has for Zone and Spot.
 */
package com.fenrilio.shared.model.parkingMeter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * This abstract layer adds nothing but a constructor and the nested adapter, so only a concrete
 * subclass can create instances. It does so through the constructor below, which passes every
 * value up unchanged.
 */
@SuppressWarnings("unchecked")
abstract class $AutoValue_SpotPayment extends $$AutoValue_SpotPayment {

    /**
     * All 25 values are passed by position. Many share a type: userId, vehicleId, zoneId,
     * parkingMeterId, multiSpaceZoneId, paidMinutes, paymentType and paidTime are all Integer.
     * Swapping two arguments here or in a caller would therefore compile and silently store values
     * under the wrong property. Keep the order matched to the superclass signature.
     */
    $AutoValue_SpotPayment(Long id, Long transactionId, Integer userId, Integer vehicleId, Integer zoneId, Integer parkingMeterId, Integer multiSpaceZoneId, Integer paidMinutes, BigDecimal subTotal, BigDecimal tax, BigDecimal total, String licensePlate, Long paymentDate, Long expires, String paymentReceipt, Integer paymentType, Zone zone, Spot spot, Integer paidTime, String expiresISO, String paymentDateISO, String serverTimeISO, Long serverTime, String expiresLocal, String paymentDateLocal) {
        super(id, transactionId, userId, vehicleId, zoneId, parkingMeterId, multiSpaceZoneId, paidMinutes, subTotal, tax, total, licensePlate, paymentDate, expires, paymentReceipt, paymentType, zone, spot, paidTime, expiresISO, paymentDateISO, serverTimeISO, serverTime, expiresLocal, paymentDateLocal);
    }

    /**
     * Turns one SpotPayment into one JSON object and back. JSON null maps to a null reference in
     * both directions. Each of the six delegate fields below is filled on first use and then
     * reused by every property of that type, in both write and read.
     */
    static final class GsonTypeAdapter extends TypeAdapter<SpotPayment> {
        /**
         * The delegate caches are volatile so a delegate stored by one thread is visible to
         * others. Two threads racing on an empty field may both call getAdapter and both store a
         * result. Each thread still works from its own local copy, so neither ever uses a null
         * delegate.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

        private volatile TypeAdapter<Integer> integerAdapter;

        private volatile TypeAdapter<Long> longAdapter;

        /**
         * This is the only source of delegates, and the only field set in the constructor. It must
         * be the Gson instance doing the serialization, so that Zone and Spot resolve to the
         * adapters registered on it.
         */
        private final Gson gson;

        /**
         * This cache is shared by write and read for the spot property. Its JSON shape depends
         * entirely on Gson's adapter for Spot.
         */
        private volatile TypeAdapter<Spot> spotAdapter;

        private volatile TypeAdapter<String> stringAdapter;

        /**
         * This cache is shared by write and read for the zone property. Its JSON shape depends
         * entirely on Gson's adapter for Zone.
         */
        private volatile TypeAdapter<Zone> zoneAdapter;

        /**
         * No delegate is looked up here. Building the adapter does nothing beyond storing gson,
         * and the first delegate is resolved only when a payment is actually written or read.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object whose keys always appear in the same order, from id through
         * paymentDateLocal. A null property still writes its name followed by a JSON null. Whether
         * that pair survives in the output depends on the writer's serializeNulls setting: Gson's
         * JsonWriter drops a named null when that setting is off.
         */
        @Override
        public void write(JsonWriter writer, SpotPayment payment) throws IOException {
            // A null payment becomes the JSON literal null rather than an empty object. read turns
            // that literal back into null.
            if (payment == null) {
                writer.nullValue();
                return;
            }
            // Every writer.name call below relies on this open object. An exception from any
            // delegate leaves the object unclosed on the writer.
            writer.beginObject();
            writer.name("id");
            // Checking for null here means the delegate is only ever handed a non-null value.
            if (payment.id() == null) {
                writer.nullValue();
            } else {
                // Reading the volatile field once into a local keeps this block on a single
                // delegate even if another thread fills the field at the same moment.
                TypeAdapter<Long> adapter = this.longAdapter;
                if (adapter == null) {
                    // This branch runs at most once per cached type in the usual single-threaded
                    // case. After it, the field is set and later properties of the same type skip
                    // the lookup.
                    adapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = adapter;
                }
                adapter.write(writer, payment.id());
            }
            writer.name("transactionId");
            if (payment.transactionId() == null) {
                writer.nullValue();
            } else {
                // This reuses the same Long delegate as id. After the first Long property has been
                // written, this block does no lookup.
                TypeAdapter<Long> adapter = this.longAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = adapter;
                }
                adapter.write(writer, payment.transactionId());
            }
            writer.name("userId");
            if (payment.userId() == null) {
                writer.nullValue();
            } else {
                // The Integer delegate fetched here is shared by all eight Integer properties, in
                // both write and read.
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, payment.userId());
            }
            writer.name("vehicleId");
            if (payment.vehicleId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, payment.vehicleId());
            }
            writer.name("zoneId");
            if (payment.zoneId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, payment.zoneId());
            }
            // parkingMeterId and multiSpaceZoneId are written independently. Both may be present,
            // both null, or any mix; nothing here checks them against each other.
            writer.name("parkingMeterId");
            if (payment.parkingMeterId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, payment.parkingMeterId());
            }
            writer.name("multiSpaceZoneId");
            if (payment.multiSpaceZoneId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, payment.multiSpaceZoneId());
            }
            writer.name("paidMinutes");
            if (payment.paidMinutes() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, payment.paidMinutes());
            }
            // subTotal, tax and total share one BigDecimal delegate. Nothing checks that total
            // equals subTotal plus tax: 2.00, 0.15 and 9.99 would be written exactly as given.
            writer.name("subTotal");
            if (payment.subTotal() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = adapter;
                }
                adapter.write(writer, payment.subTotal());
            }
            writer.name("tax");
            if (payment.tax() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = adapter;
                }
                adapter.write(writer, payment.tax());
            }
            writer.name("total");
            if (payment.total() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = adapter;
                }
                adapter.write(writer, payment.total());
            }
            // Strings are written as given, with the JSON escaping done by the writer. An empty
            // licensePlate is written as an empty string, not as null.
            writer.name("licensePlate");
            if (payment.licensePlate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, payment.licensePlate());
            }
            // paymentDate and expires are plain Long numbers. Their companion ISO and Local
            // strings further down are separate properties, and nothing here keeps them consistent
            // with these numbers.
            writer.name("paymentDate");
            if (payment.paymentDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> adapter = this.longAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = adapter;
                }
                adapter.write(writer, payment.paymentDate());
            }
            writer.name("expires");
            if (payment.expires() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> adapter = this.longAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = adapter;
                }
                adapter.write(writer, payment.expires());
            }
            writer.name("paymentReceipt");
            if (payment.paymentReceipt() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, payment.paymentReceipt());
            }
            writer.name("paymentType");
            if (payment.paymentType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, payment.paymentType());
            }
            // The zone is written as a nested value produced by Gson's Zone adapter. A Zone
            // adapter that throws aborts the whole payment, leaving the object open.
            writer.name("zone");
            if (payment.zone() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Zone> adapter = this.zoneAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Zone.class);
                    this.zoneAdapter = adapter;
                }
                adapter.write(writer, payment.zone());
            }
            // Spot is handled the same way as zone: a nested value produced by Gson's adapter for
            // Spot.
            writer.name("spot");
            if (payment.spot() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Spot> adapter = this.spotAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Spot.class);
                    this.spotAdapter = adapter;
                }
                adapter.write(writer, payment.spot());
            }
            // paidTime is written separately from paidMinutes, and both come from the same Integer
            // delegate. Neither is derived from the other here.
            writer.name("paidTime");
            if (payment.paidTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, payment.paidTime());
            }
            // The ISO and Local time strings are written verbatim and never parsed, so a malformed
            // date string passes through unchanged.
            writer.name("expiresISO");
            if (payment.expiresISO() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, payment.expiresISO());
            }
            writer.name("paymentDateISO");
            if (payment.paymentDateISO() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, payment.paymentDateISO());
            }
            writer.name("serverTimeISO");
            if (payment.serverTimeISO() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, payment.serverTimeISO());
            }
            // serverTime is a Long written separately from serverTimeISO. The two are not checked
            // against each other.
            writer.name("serverTime");
            if (payment.serverTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> adapter = this.longAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = adapter;
                }
                adapter.write(writer, payment.serverTime());
            }
            writer.name("expiresLocal");
            if (payment.expiresLocal() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, payment.expiresLocal());
            }
            // This is the last key, so the object can be closed immediately after it. A property
            // added to the model needs its own block here and a matching branch in read, or it
            // will silently not round-trip.
            writer.name("paymentDateLocal");
            if (payment.paymentDateLocal() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, payment.paymentDateLocal());
            }
            // This closes the object opened above. It is reached only when every delegate has
            // returned normally.
            writer.endObject();
        }

        /**
         * Builds a SpotPayment from one JSON object whose keys may come in any order. A key that
         * is missing, or present with a null value, never reaches its builder setter. Unrecognised
         * keys are consumed and discarded, so extra server fields do not cause a failure.
         */
        @Override
        public SpotPayment read(JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and returned as null, mirroring write. Without
            // nextNull the reader would be left positioned on the null token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Any other top-level token, such as an array or a number, makes beginObject throw, so
            // only a JSON object or null is accepted.
            reader.beginObject();
            // A new builder is made for each call, so values never carry over from one read to the
            // next.
            SpotPayment.Builder builder = SpotPayment.builder();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is consumed so the reader moves on to the next name, and the setter
                // is skipped. For example, {"tax":null,"total":5} calls only setTotal, leaving tax
                // as the builder had it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive. "ID" or "Id" matches no branch and
                // falls through to the skip at the end of the loop.
                if ("id".equals(name)) {
                    TypeAdapter<Long> adapter = this.longAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = adapter;
                    }
                    // The delegate consumes exactly this property's value, leaving the reader on
                    // the next name or on the end of the object.
                    builder.setId(adapter.read(reader));
                    // This continue is required after each branch. Without it, control would reach
                    // the skip at the end of the loop body, which would swallow the following
                    // property's name and value.
                    continue;
                }
                if ("transactionId".equals(name)) {
                    TypeAdapter<Long> adapter = this.longAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = adapter;
                    }
                    builder.setTransactionId(adapter.read(reader));
                    continue;
                }
                // Gson's Integer delegate rejects values that do not fit an int. A userId of
                // 3000000000 throws JsonSyntaxException instead of wrapping around.
                if ("userId".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setUserId(adapter.read(reader));
                    continue;
                }
                if ("vehicleId".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setVehicleId(adapter.read(reader));
                    continue;
                }
                if ("zoneId".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setZoneId(adapter.read(reader));
                    continue;
                }
                if ("parkingMeterId".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setParkingMeterId(adapter.read(reader));
                    continue;
                }
                if ("multiSpaceZoneId".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setMultiSpaceZoneId(adapter.read(reader));
                    continue;
                }
                // A duplicate key simply calls its setter again. For
                // {"paidMinutes":30,"paidMinutes":45}, the second call passes 45 after the first
                // passed 30.
                if ("paidMinutes".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setPaidMinutes(adapter.read(reader));
                    continue;
                }
                // Gson's BigDecimal delegate reads the token as text, so both 2.50 and "2.50" are
                // accepted, and the digits are kept without going through a double.
                if ("subTotal".equals(name)) {
                    TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(BigDecimal.class);
                        this.bigDecimalAdapter = adapter;
                    }
                    builder.setSubTotal(adapter.read(reader));
                    continue;
                }
                if ("tax".equals(name)) {
                    TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(BigDecimal.class);
                        this.bigDecimalAdapter = adapter;
                    }
                    builder.setTax(adapter.read(reader));
                    continue;
                }
                if ("total".equals(name)) {
                    TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(BigDecimal.class);
                        this.bigDecimalAdapter = adapter;
                    }
                    builder.setTotal(adapter.read(reader));
                    continue;
                }
                // A numeric licensePlate such as 1234 is still returned as the string "1234",
                // because JsonReader.nextString accepts unquoted numbers.
                if ("licensePlate".equals(name)) {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    builder.setLicensePlate(adapter.read(reader));
                    continue;
                }
                // The Long delegate accepts a quoted number too, so "1700" and 1700 both reach
                // setPaymentDate as the same Long.
                if ("paymentDate".equals(name)) {
                    TypeAdapter<Long> adapter = this.longAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = adapter;
                    }
                    builder.setPaymentDate(adapter.read(reader));
                    continue;
                }
                if ("expires".equals(name)) {
                    TypeAdapter<Long> adapter = this.longAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = adapter;
                    }
                    builder.setExpires(adapter.read(reader));
                    continue;
                }
                if ("paymentReceipt".equals(name)) {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    builder.setPaymentReceipt(adapter.read(reader));
                    continue;
                }
                if ("paymentType".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setPaymentType(adapter.read(reader));
                    continue;
                }
                // The nested zone object is parsed entirely by Gson's Zone adapter, which must
                // leave the reader just past that value.
                if ("zone".equals(name)) {
                    TypeAdapter<Zone> adapter = this.zoneAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Zone.class);
                        this.zoneAdapter = adapter;
                    }
                    builder.setZone(adapter.read(reader));
                    continue;
                }
                // Spot is parsed the same way as zone, by Gson's adapter for Spot.
                if ("spot".equals(name)) {
                    TypeAdapter<Spot> adapter = this.spotAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Spot.class);
                        this.spotAdapter = adapter;
                    }
                    builder.setSpot(adapter.read(reader));
                    continue;
                }
                if ("paidTime".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setPaidTime(adapter.read(reader));
                    continue;
                }
                if ("expiresISO".equals(name)) {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    builder.setExpiresISO(adapter.read(reader));
                    continue;
                }
                if ("paymentDateISO".equals(name)) {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    builder.setPaymentDateISO(adapter.read(reader));
                    continue;
                }
                // serverTimeISO is stored as raw text. No parsing happens here, so any string
                // value is accepted.
                if ("serverTimeISO".equals(name)) {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    builder.setServerTimeISO(adapter.read(reader));
                    continue;
                }
                if ("serverTime".equals(name)) {
                    TypeAdapter<Long> adapter = this.longAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = adapter;
                    }
                    builder.setServerTime(adapter.read(reader));
                    continue;
                }
                if ("expiresLocal".equals(name)) {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    builder.setExpiresLocal(adapter.read(reader));
                    continue;
                }
                // The paymentDateLocal key is passed to the builder's setpaymentDateLocal setter,
                // under that name as it stands.
                if ("paymentDateLocal".equals(name)) {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    builder.setpaymentDateLocal(adapter.read(reader));
                    continue;
                }
                // Unknown properties are ignored
                reader.skipValue();
            }
            // The loop ends only once every property, including skipped unknown ones, has been
            // consumed. An unknown key with a nested value such as {"extra":{"a":[1,2]}} is
            // skipped whole, so endObject always meets the closing brace of this object.
            reader.endObject();
            // Missing or null keys left their setters uncalled, so what build does with unset
            // properties is decided by the builder.
            return builder.build();
        }

        /**
         * Gives the adapter a readable name in logs and debugger views instead of the default
         * class name and hash.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "SpotPayment" + ")";
        }
    }
}
