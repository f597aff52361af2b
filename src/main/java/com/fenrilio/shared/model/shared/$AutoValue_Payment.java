/*
 * Converts Payment values to and from a flat JSON object through Gson, with one key per Payment
 * field. The class forwards its twelve constructor arguments to its superclass and holds the
 * nested GsonTypeAdapter. write and read each handle one field at a time. For each field they look
 * up a cached delegate adapter, fetch it from the shared Gson instance the first time it is
 * needed, then hand the value to it. The same cached delegates serve both directions, so a
 * delegate fetched while writing is reused when reading, and the reverse.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.TypeAdapter;
import com.fenrilio.shared.model.parkingLot.CheckIn;
import com.fenrilio.shared.model.parkingLot.CheckOut;
import com.fenrilio.shared.model.parkingLot.ParkingLot;
import com.fenrilio.shared.model.parkingMeter.Spot;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Abstract layer whose only code is the constructor pass-through and the Gson adapter; building
 * and reading the values happens in the superclass and in Payment itself.
 */
abstract class $AutoValue_Payment extends $$AutoValue_Payment {

    $AutoValue_Payment(
            Long id,
            String paymentReceipt,
            Long paymentDate,
            Double subTotal,
            Double tax,
            Double total,
            String licensePlate,
            Long expires,
            Spot spot,
            ParkingLot parkingLot,
            CheckIn checkIn,
            CheckOut checkOut) {
        // The arguments are positional. Several share a type (three Long, three Double, two
        // String), so swapping two of them would still compile but would put values into the wrong
        // fields.
        super(id, paymentReceipt, paymentDate, subTotal, tax, total, licensePlate, expires, spot, parkingLot, checkIn, checkOut);
    }

    /**
     * Maps a Payment to one JSON object whose keys match the accessor names, and maps such an
     * object back through Payment.builder(). Nested types are not handled here but passed to
     * whatever adapter the Gson instance has for them.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Payment> {
        /**
         * Every delegate adapter comes from this instance. Nothing is fetched in the constructor;
         * each type is looked up only when a field of that type is first written or read with a
         * non-null value.
         */
        private final com.google.gson.Gson gson;
        /**
         * Shared by id, paymentDate and expires. The field is volatile so an adapter stored by one
         * thread is visible to others. If two threads race, both may fetch an adapter, and each
         * store leaves a usable one in place.
         */
        private volatile TypeAdapter<Long> long__adapter;
        /**
         * Shared by paymentReceipt and licensePlate.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Shared by subTotal, tax and total, so whichever of the three is handled first with a
         * non-null value fetches it.
         */
        private volatile TypeAdapter<Double> double__adapter;
        /**
         * Each of these four nested-type adapters serves exactly one field.
         */
        private volatile TypeAdapter<Spot> spot_adapter;
        private volatile TypeAdapter<ParkingLot> parkingLot_adapter;
        private volatile TypeAdapter<CheckIn> checkIn_adapter;
        private volatile TypeAdapter<CheckOut> checkOut_adapter;

        GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Payment" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, Payment object) throws IOException {
            // A null Payment becomes a JSON null rather than an empty object. read maps that null
            // back to null, so null survives a round trip.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order and every key is attempted. A null field is
            // written as an explicit null. If the JsonWriter has serializeNulls turned off, Gson
            // drops both the name and the null.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local variable. The check and the later
                // use then see the same adapter even if another thread stores one in between.
                TypeAdapter<Long> long__adapter = this.long__adapter;
                if (long__adapter == null) {
                    long__adapter = gson.getAdapter(Long.class);
                    this.long__adapter = long__adapter;
                }
                // Going through gson.getAdapter means any Long adapter registered on that Gson
                // instance is used, not a fixed number format.
                long__adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("paymentReceipt");
            if (object.paymentReceipt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.paymentReceipt());
            }
            jsonWriter.name("paymentDate");
            if (object.paymentDate() == null) {
                jsonWriter.nullValue();
            } else {
                // Reuses the same cached Long adapter as id. After the first non-null Long field
                // is handled, this check finds it already set.
                TypeAdapter<Long> long__adapter = this.long__adapter;
                if (long__adapter == null) {
                    long__adapter = gson.getAdapter(Long.class);
                    this.long__adapter = long__adapter;
                }
                long__adapter.write(jsonWriter, object.paymentDate());
            }
            jsonWriter.name("subTotal");
            if (object.subTotal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double__adapter = this.double__adapter;
                if (double__adapter == null) {
                    double__adapter = gson.getAdapter(Double.class);
                    this.double__adapter = double__adapter;
                }
                double__adapter.write(jsonWriter, object.subTotal());
            }
            jsonWriter.name("tax");
            if (object.tax() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double__adapter = this.double__adapter;
                if (double__adapter == null) {
                    double__adapter = gson.getAdapter(Double.class);
                    this.double__adapter = double__adapter;
                }
                double__adapter.write(jsonWriter, object.tax());
            }
            jsonWriter.name("total");
            if (object.total() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double__adapter = this.double__adapter;
                if (double__adapter == null) {
                    double__adapter = gson.getAdapter(Double.class);
                    this.double__adapter = double__adapter;
                }
                double__adapter.write(jsonWriter, object.total());
            }
            jsonWriter.name("licensePlate");
            if (object.licensePlate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.licensePlate());
            }
            jsonWriter.name("expires");
            if (object.expires() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long__adapter = this.long__adapter;
                if (long__adapter == null) {
                    long__adapter = gson.getAdapter(Long.class);
                    this.long__adapter = long__adapter;
                }
                long__adapter.write(jsonWriter, object.expires());
            }
            // The JSON shape of spot, parkingLot, checkIn and checkOut is decided entirely by
            // Gson's adapters for those types. This method only supplies the key and the null
            // handling.
            jsonWriter.name("spot");
            if (object.spot() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Spot> spot_adapter = this.spot_adapter;
                if (spot_adapter == null) {
                    spot_adapter = gson.getAdapter(Spot.class);
                    this.spot_adapter = spot_adapter;
                }
                spot_adapter.write(jsonWriter, object.spot());
            }
            jsonWriter.name("parkingLot");
            if (object.parkingLot() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ParkingLot> parkingLot_adapter = this.parkingLot_adapter;
                if (parkingLot_adapter == null) {
                    parkingLot_adapter = gson.getAdapter(ParkingLot.class);
                    this.parkingLot_adapter = parkingLot_adapter;
                }
                parkingLot_adapter.write(jsonWriter, object.parkingLot());
            }
            jsonWriter.name("checkIn");
            if (object.checkIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CheckIn> checkIn_adapter = this.checkIn_adapter;
                if (checkIn_adapter == null) {
                    checkIn_adapter = gson.getAdapter(CheckIn.class);
                    this.checkIn_adapter = checkIn_adapter;
                }
                checkIn_adapter.write(jsonWriter, object.checkIn());
            }
            jsonWriter.name("checkOut");
            if (object.checkOut() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CheckOut> checkOut_adapter = this.checkOut_adapter;
                if (checkOut_adapter == null) {
                    checkOut_adapter = gson.getAdapter(CheckOut.class);
                    this.checkOut_adapter = checkOut_adapter;
                }
                checkOut_adapter.write(jsonWriter, object.checkOut());
            }
            jsonWriter.endObject();
        }

        @Override
        public Payment read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object is consumed and returned as null. Without
            // nextNull the reader would be left before the null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token is not an object start, for example an array or
            // a number, so malformed input fails here.
            jsonReader.beginObject();
            // The builder starts empty, and only keys that arrive with non-null values call a
            // setter.
            Payment.Builder builder = Payment.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a null value is consumed and skipped, so no setter is ever called
                // with null. {"tax":null} and an object without "tax" therefore produce the same
                // builder state.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and are case-sensitive. If a key appears twice, its setter is
                // called again with the later value.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = gson.getAdapter(Long.class);
                            this.long__adapter = long__adapter;
                        }
                        builder.setId(long__adapter.read(jsonReader));
                        break;
                    }
                    case "paymentReceipt": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.setPaymentReceipt(string_adapter.read(jsonReader));
                        break;
                    }
                    case "paymentDate": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = gson.getAdapter(Long.class);
                            this.long__adapter = long__adapter;
                        }
                        builder.setPaymentDate(long__adapter.read(jsonReader));
                        break;
                    }
                    case "subTotal": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setSubTotal(double__adapter.read(jsonReader));
                        break;
                    }
                    case "tax": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setTax(double__adapter.read(jsonReader));
                        break;
                    }
                    case "total": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setTotal(double__adapter.read(jsonReader));
                        break;
                    }
                    case "licensePlate": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.setLicensePlate(string_adapter.read(jsonReader));
                        break;
                    }
                    case "expires": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = gson.getAdapter(Long.class);
                            this.long__adapter = long__adapter;
                        }
                        builder.setExpires(long__adapter.read(jsonReader));
                        break;
                    }
                    // Nested objects are read by the Spot, ParkingLot, CheckIn or CheckOut
                    // adapter. Each must consume exactly its own value so the loop stays aligned
                    // on the next key.
                    case "spot": {
                        TypeAdapter<Spot> spot_adapter = this.spot_adapter;
                        if (spot_adapter == null) {
                            spot_adapter = gson.getAdapter(Spot.class);
                            this.spot_adapter = spot_adapter;
                        }
                        builder.setSpot(spot_adapter.read(jsonReader));
                        break;
                    }
                    case "parkingLot": {
                        TypeAdapter<ParkingLot> parkingLot_adapter = this.parkingLot_adapter;
                        if (parkingLot_adapter == null) {
                            parkingLot_adapter = gson.getAdapter(ParkingLot.class);
                            this.parkingLot_adapter = parkingLot_adapter;
                        }
                        builder.setParkingLot(parkingLot_adapter.read(jsonReader));
                        break;
                    }
                    case "checkIn": {
                        TypeAdapter<CheckIn> checkIn_adapter = this.checkIn_adapter;
                        if (checkIn_adapter == null) {
                            checkIn_adapter = gson.getAdapter(CheckIn.class);
                            this.checkIn_adapter = checkIn_adapter;
                        }
                        builder.setCheckIn(checkIn_adapter.read(jsonReader));
                        break;
                    }
                    case "checkOut": {
                        TypeAdapter<CheckOut> checkOut_adapter = this.checkOut_adapter;
                        if (checkOut_adapter == null) {
                            checkOut_adapter = gson.getAdapter(CheckOut.class);
                            this.checkOut_adapter = checkOut_adapter;
                        }
                        builder.setCheckOut(checkOut_adapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys have their whole value skipped, nested arrays and objects
                    // included. For {"id":7,"note":{"a":1}} only setId(7L) is called, and the
                    // reader moves past the brace after 1.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // The loop ends when hasNext reports no more names, so this consumes the closing
            // brace. Keys may arrive in any order because each one only calls its own setter.
            jsonReader.endObject();
            return builder.build();
        }
    }
}
