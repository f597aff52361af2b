/*
 * Converts SmartQrCode values to and from JSON with Gson, and supplies the constructor that hands
 * all 22 properties to $$AutoValue_SmartQrCode. The nested GsonTypeAdapter reads a JSON object
 * name by name. It sends each known name to one builder setter, skips any other name, then calls
 * build(). Writing walks the same 22 names in one fixed order and hands each non-null value to an
 * adapter for its type. Reading and writing share one set of lazily filled adapter fields, so
 * whichever call first meets a given type resolves its adapter from the Gson instance for both.
 */
package com.fenrilio.shared.model.parkingLot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.fenrilio.shared.model.mobility.Bus;
import com.fenrilio.shared.model.mobility.Station;
import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.customData.CustomData;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.GeoSek;
import com.fenrilio.shared.model.shared.Product;
import com.fenrilio.shared.model.valet.Valet;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * An abstract layer under $$AutoValue_SmartQrCode that holds no fields or accessors of its own
 * here, only the pass-through constructor and the nested Gson adapter.
 */
@SuppressWarnings("ALL")
abstract class $AutoValue_SmartQrCode extends $$AutoValue_SmartQrCode {

    /**
     * Passes the 22 values to the superclass unchanged and in the same order. Seven parameters are
     * String and two are Long, so swapping two arguments of the same type still compiles and
     * silently stores values under the wrong property. The argument order must match the super
     * constructor's parameter list exactly.
     */
    $AutoValue_SmartQrCode(
            CustomData customData,
            String type,
            final Long id,
            final String status,
            final String qrCode,
            final ParkingLot parkingLot,
            final CheckIn checkIn,
            final CheckOut checkOut,
            final String checkInDate,
            final String checkOutDate,
            final BluetoothParameters bluetoothParameters,
            final GeoSek geoSek,
            final BigDecimal amount,
            final String qr_code,
            final Long expires,
            final String qrType,
            final Bus bus,
            final Station station,
            final Valet valet,
            final Toll toll,
            final List<Product> products,
            final Zone zone
    ) {
        super(customData, type, id, status, qrCode, parkingLot, checkIn, checkOut, checkInDate, checkOutDate, bluetoothParameters, geoSek, amount, qr_code, expires, qrType, bus, station, valet, toll, products, zone);
    }

    /**
     * Serializes and deserializes SmartQrCode for one Gson instance. The 22 properties map onto 15
     * cached delegate adapters, one per distinct declared type, so properties of the same type
     * share one field.
     */
    static final class GsonTypeAdapter extends TypeAdapter<SmartQrCode> {
        /**
         * Every delegate comes from this Gson, so any adapters or factories registered on it
         * decide how nested types such as ParkingLot or the Product list are encoded.
         */
        private final Gson gson;
        /**
         * Each cache field starts null and is filled on first use. The fields are volatile, so a
         * reference stored by one thread is visible to other threads. If two threads race, both
         * call getAdapter, the later store wins, and either adapter serves its own call.
         */
        private volatile TypeAdapter<CustomData> customData_adapter;
        /**
         * Shared by type, status, qrCode, checkInDate, checkOutDate, qr_code and qrType. The first
         * of those seven met in read or write resolves the adapter for all of them.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Shared by id and expires, so whichever of the two appears first resolves the Long
         * adapter for both.
         */
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<ParkingLot> parkingLot_adapter;
        private volatile TypeAdapter<CheckIn> checkIn_adapter;
        private volatile TypeAdapter<CheckOut> checkOut_adapter;
        private volatile TypeAdapter<BluetoothParameters> bluetoothParameters_adapter;
        private volatile TypeAdapter<GeoSek> geoSek_adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<Bus> bus_adapter;
        private volatile TypeAdapter<Station> station_adapter;
        private volatile TypeAdapter<Valet> valet_adapter;
        private volatile TypeAdapter<Toll> toll_adapter;
        /**
         * Holds the adapter for the parameterized type List<Product>, which cannot be looked up
         * through a Class object because of erasure.
         */
        private volatile TypeAdapter<List<Product>> list__product_adapter;
        private volatile TypeAdapter<Zone> zone_adapter;

        /**
         * No adapter is looked up here. Lookup is deferred to the first non-null value of each
         * type, so a type whose adapter cannot be created only causes a failure when such a value
         * is actually read or written.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null when peek() reports JsonToken.NULL in place of the whole object. Otherwise
         * it returns a built SmartQrCode with only the properties that were present and not null
         * set on the builder.
         */
        @Override
        @SuppressWarnings("unchecked")
        public SmartQrCode read(JsonReader jsonReader) throws IOException {
            // peek() is compared against JsonToken.NULL before anything else is consumed, so a null
            // SmartQrCode never reaches beginObject() or the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // The property loop runs between beginObject() and endObject(). build() is only reached
            // after endObject() returns, so an IOException in any property read leaves no partial
            // SmartQrCode behind.
            jsonReader.beginObject();
            // The builder is created before any property is read. Each recognized name calls one
            // setter, and a property absent from the JSON never has its setter called.
            SmartQrCode.Builder builder = SmartQrCode.builder();
            // hasNext() is false once the closing brace is next. An empty object {} therefore
            // skips the loop entirely and goes straight to endObject() and build() with no setter
            // called.
            while (jsonReader.hasNext()) {
                // Until nextName() is called, peek() reports NAME rather than the value's token,
                // so the null check below depends on this call coming first.
                String _name = jsonReader.nextName();
                // A property whose value is JsonToken.NULL is consumed by nextNull() and skipped,
                // so its builder setter is never called. Reading {"id": null} leaves the builder
                // exactly as if "id" were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names are matched exactly and case-sensitively. "qrCode" and "qr_code" are two
                // separate properties with their own setters, while a variant such as "QrCode"
                // falls through to default.
                switch (_name) {
                    case "customData": {
                        // The volatile field is read once into a local, so the null check and the
                        // read below use the same reference even if another thread stores into the
                        // field in between.
                        TypeAdapter<CustomData> _adapter = customData_adapter;
                        if (_adapter == null) {
                            // getAdapter(Class) is enough for plain classes; only the
                            // List<Product> case below needs a type token.
                            _adapter = gson.getAdapter(CustomData.class);
                            customData_adapter = (TypeAdapter<CustomData>) _adapter;
                        }
                        // The delegate must consume exactly the one value following the name,
                        // because the loop's next nextName() call expects the reader to sit at the
                        // next name or at the closing brace.
                        builder.setCustomData(_adapter.read(jsonReader));
                        break;
                    }
                    case "type": {
                        TypeAdapter<String> _adapter = string_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            string_adapter = (TypeAdapter<String>) _adapter;
                        }
                        // The same string_adapter serves this case and six others. A repeated
                        // name, such as "type" twice in one object, calls setType again with the
                        // later value.
                        builder.setType(_adapter.read(jsonReader));
                        break;
                    }
                    case "id": {
                        TypeAdapter<Long> _adapter = long__adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Long.class);
                            long__adapter = (TypeAdapter<Long>) _adapter;
                        }
                        // id is read through the Long adapter, whose nextLong() also accepts a
                        // quoted number, so both 42 and "42" set the same value.
                        builder.setId(_adapter.read(jsonReader));
                        break;
                    }
                    case "status": {
                        TypeAdapter<String> _adapter = string_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            string_adapter = (TypeAdapter<String>) _adapter;
                        }
                        builder.setStatus(_adapter.read(jsonReader));
                        break;
                    }
                    case "qrCode": {
                        TypeAdapter<String> _adapter = string_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            string_adapter = (TypeAdapter<String>) _adapter;
                        }
                        builder.setQrCode(_adapter.read(jsonReader));
                        break;
                    }
                    case "parkingLot": {
                        TypeAdapter<ParkingLot> _adapter = parkingLot_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(ParkingLot.class);
                            parkingLot_adapter = (TypeAdapter<ParkingLot>) _adapter;
                        }
                        // A nested object such as ParkingLot is read by the adapter Gson supplies
                        // for that class, which consumes the whole nested object before control
                        // returns here.
                        builder.setParkingLot(_adapter.read(jsonReader));
                        break;
                    }
                    case "checkIn": {
                        TypeAdapter<CheckIn> _adapter = checkIn_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(CheckIn.class);
                            checkIn_adapter = (TypeAdapter<CheckIn>) _adapter;
                        }
                        builder.setCheckIn(_adapter.read(jsonReader));
                        break;
                    }
                    case "checkOut": {
                        TypeAdapter<CheckOut> _adapter = checkOut_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(CheckOut.class);
                            checkOut_adapter = (TypeAdapter<CheckOut>) _adapter;
                        }
                        builder.setCheckOut(_adapter.read(jsonReader));
                        break;
                    }
                    case "checkInDate": {
                        TypeAdapter<String> _adapter = string_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            string_adapter = (TypeAdapter<String>) _adapter;
                        }
                        builder.setCheckInDate(_adapter.read(jsonReader));
                        break;
                    }
                    case "checkOutDate": {
                        TypeAdapter<String> _adapter = string_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            string_adapter = (TypeAdapter<String>) _adapter;
                        }
                        builder.setCheckOutDate(_adapter.read(jsonReader));
                        break;
                    }
                    case "bluetoothParameters": {
                        TypeAdapter<BluetoothParameters> _adapter = bluetoothParameters_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(BluetoothParameters.class);
                            bluetoothParameters_adapter = (TypeAdapter<BluetoothParameters>) _adapter;
                        }
                        builder.setBluetoothParameters(_adapter.read(jsonReader));
                        break;
                    }
                    case "geoSek": {
                        TypeAdapter<GeoSek> _adapter = geoSek_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(GeoSek.class);
                            geoSek_adapter = (TypeAdapter<GeoSek>) _adapter;
                        }
                        builder.setGeoSek(_adapter.read(jsonReader));
                        break;
                    }
                    case "amount": {
                        TypeAdapter<BigDecimal> _adapter = bigDecimal_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(BigDecimal.class);
                            bigDecimal_adapter = (TypeAdapter<BigDecimal>) _adapter;
                        }
                        // Gson's BigDecimal adapter builds the value from the number's text, so
                        // digits and scale are kept as written. For example, 12.50 arrives with
                        // scale 2, not as a double.
                        builder.setAmount(_adapter.read(jsonReader));
                        break;
                    }
                    case "qr_code": {
                        TypeAdapter<String> _adapter = string_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            string_adapter = (TypeAdapter<String>) _adapter;
                        }
                        // qr_code goes to its own setter, independent of qrCode in the earlier
                        // case, so an object carrying both names sets both properties.
                        builder.setQr_code(_adapter.read(jsonReader));
                        break;
                    }
                    case "expires": {
                        TypeAdapter<Long> _adapter = long__adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Long.class);
                            long__adapter = (TypeAdapter<Long>) _adapter;
                        }
                        // A fractional JSON number such as 1.5 cannot be read as a Long, so it
                        // raises an exception rather than being truncated.
                        builder.setExpires(_adapter.read(jsonReader));
                        break;
                    }
                    case "qrType": {
                        TypeAdapter<String> _adapter = string_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            string_adapter = (TypeAdapter<String>) _adapter;
                        }
                        builder.setQrType(_adapter.read(jsonReader));
                        break;
                    }
                    case "bus": {
                        TypeAdapter<Bus> _adapter = bus_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Bus.class);
                            bus_adapter = (TypeAdapter<Bus>) _adapter;
                        }
                        builder.setBus(_adapter.read(jsonReader));
                        break;
                    }
                    case "station": {
                        TypeAdapter<Station> _adapter = station_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Station.class);
                            station_adapter = (TypeAdapter<Station>) _adapter;
                        }
                        builder.setStation(_adapter.read(jsonReader));
                        break;
                    }
                    case "valet": {
                        TypeAdapter<Valet> _adapter = valet_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Valet.class);
                            valet_adapter = (TypeAdapter<Valet>) _adapter;
                        }
                        builder.setValet(_adapter.read(jsonReader));
                        break;
                    }
                    case "toll": {
                        TypeAdapter<Toll> _adapter = toll_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Toll.class);
                            toll_adapter = (TypeAdapter<Toll>) _adapter;
                        }
                        builder.setToll(_adapter.read(jsonReader));
                        break;
                    }
                    case "products": {
                        TypeAdapter<List<Product>> _adapter = list__product_adapter;
                        if (_adapter == null) {
                            // getParameterized builds the type token for List<Product>. getAdapter
                            // then returns TypeAdapter<?>, which is why the unchecked cast is
                            // needed. The list adapter Gson returns resolves the Product element
                            // adapter itself.
                            _adapter = (TypeAdapter<List<Product>>) gson.getAdapter(TypeToken.getParameterized(List.class, Product.class));
                            list__product_adapter = (TypeAdapter<List<Product>>) _adapter;
                        }
                        // An empty JSON array [] sets an empty list, not null; only an explicit
                        // null or a missing name leaves products unset.
                        builder.setProducts(_adapter.read(jsonReader));
                        break;
                    }
                    case "zone": {
                        TypeAdapter<Zone> _adapter = zone_adapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Zone.class);
                            zone_adapter = (TypeAdapter<Zone>) _adapter;
                        }
                        builder.setZone(_adapter.read(jsonReader));
                        break;
                    }
                    // Unknown names are handed to skipValue() so the loop can continue. Adding a
                    // field without a case here means its value is passed to skipValue() and never
                    // reaches the builder.
                    default: {
                        // skipValue() consumes the entire value, nested objects and arrays
                        // included. An unknown entry such as "extra": {"a": [1, 2]} is therefore
                        // dropped as one unit, and the loop resumes at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject() consumes the closing brace and leaves the reader just after this object,
            // for whatever encloses it, such as an array of SmartQrCode.
            jsonReader.endObject();
            return builder.build();
        }

        /**
         * Output always carries all 22 names in this fixed order, including those whose value is
         * null. A null object writes only nullValue() and returns.
         */
        @Override
        public void write(JsonWriter jsonWriter, SmartQrCode object) throws IOException {
            // Checked before beginObject(), so a null SmartQrCode writes nullValue() and nothing
            // else. No name and no beginObject()/endObject() pair is written.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every name(...) call below happens between beginObject() and the endObject() at the
            // end. The names here must stay identical to the case labels in read.
            jsonWriter.beginObject();
            // Names are written in this fixed order whatever order they were read in, so a read
            // followed by a write can reorder keys: input {"zone": ..., "id": 5} comes out with
            // "id" ahead of "zone".
            jsonWriter.name("customData");
            // A null property is written as name(key) followed by nullValue() rather than being
            // omitted. Its adapter is therefore not resolved for it.
            if (object.customData() == null) {
                // When serializeNulls is off on the JsonWriter, nullValue() right after name()
                // discards the pending name, so the key is left out entirely. Gson's toJson sets
                // that flag from its own serializeNulls setting, which is off by default. Whether
                // null properties appear in the output therefore depends on the caller's Gson
                // configuration.
                jsonWriter.nullValue();
            } else {
                // The adapter is looked up only on this non-null branch, so writing objects whose
                // customData is always null never calls getAdapter for CustomData.
                TypeAdapter<CustomData> _adapter = customData_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(CustomData.class);
                    customData_adapter = (TypeAdapter<CustomData>) _adapter;
                }
                // The delegate must write exactly one JSON value here. JsonWriter rejects a second
                // value, or a new name, while the name written above is still waiting for its
                // value.
                _adapter.write(jsonWriter, object.customData());
            }
            jsonWriter.name("type");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter = string_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    string_adapter = (TypeAdapter<String>) _adapter;
                }
                // Shares string_adapter with read, so a lookup done by either method serves both.
                _adapter.write(jsonWriter, object.type());
            }
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> _adapter = long__adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Long.class);
                    long__adapter = (TypeAdapter<Long>) _adapter;
                }
                // id is written through the Long adapter as a JSON number, which read accepts back
                // unchanged.
                _adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter = string_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    string_adapter = (TypeAdapter<String>) _adapter;
                }
                _adapter.write(jsonWriter, object.status());
            }
            jsonWriter.name("qrCode");
            if (object.qrCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter = string_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    string_adapter = (TypeAdapter<String>) _adapter;
                }
                _adapter.write(jsonWriter, object.qrCode());
            }
            jsonWriter.name("parkingLot");
            if (object.parkingLot() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ParkingLot> _adapter = parkingLot_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(ParkingLot.class);
                    parkingLot_adapter = (TypeAdapter<ParkingLot>) _adapter;
                }
                _adapter.write(jsonWriter, object.parkingLot());
            }
            jsonWriter.name("checkIn");
            if (object.checkIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CheckIn> _adapter = checkIn_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(CheckIn.class);
                    checkIn_adapter = (TypeAdapter<CheckIn>) _adapter;
                }
                _adapter.write(jsonWriter, object.checkIn());
            }
            jsonWriter.name("checkOut");
            if (object.checkOut() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CheckOut> _adapter = checkOut_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(CheckOut.class);
                    checkOut_adapter = (TypeAdapter<CheckOut>) _adapter;
                }
                _adapter.write(jsonWriter, object.checkOut());
            }
            jsonWriter.name("checkInDate");
            if (object.checkInDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter = string_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    string_adapter = (TypeAdapter<String>) _adapter;
                }
                _adapter.write(jsonWriter, object.checkInDate());
            }
            jsonWriter.name("checkOutDate");
            if (object.checkOutDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter = string_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    string_adapter = (TypeAdapter<String>) _adapter;
                }
                _adapter.write(jsonWriter, object.checkOutDate());
            }
            jsonWriter.name("bluetoothParameters");
            if (object.bluetoothParameters() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BluetoothParameters> _adapter = bluetoothParameters_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(BluetoothParameters.class);
                    bluetoothParameters_adapter = (TypeAdapter<BluetoothParameters>) _adapter;
                }
                // BluetoothParameters is written by the adapter Gson supplies for that class,
                // independently of the Parcel form that AutoValue_BluetoothParameters produces.
                _adapter.write(jsonWriter, object.bluetoothParameters());
            }
            jsonWriter.name("geoSek");
            if (object.geoSek() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<GeoSek> _adapter = geoSek_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(GeoSek.class);
                    geoSek_adapter = (TypeAdapter<GeoSek>) _adapter;
                }
                _adapter.write(jsonWriter, object.geoSek());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> _adapter = bigDecimal_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(BigDecimal.class);
                    bigDecimal_adapter = (TypeAdapter<BigDecimal>) _adapter;
                }
                // Written through the same BigDecimal adapter that read uses, as a JSON number
                // rather than a string.
                _adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("qr_code");
            if (object.qr_code() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter = string_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    string_adapter = (TypeAdapter<String>) _adapter;
                }
                _adapter.write(jsonWriter, object.qr_code());
            }
            jsonWriter.name("expires");
            if (object.expires() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> _adapter = long__adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Long.class);
                    long__adapter = (TypeAdapter<Long>) _adapter;
                }
                _adapter.write(jsonWriter, object.expires());
            }
            jsonWriter.name("qrType");
            if (object.qrType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter = string_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    string_adapter = (TypeAdapter<String>) _adapter;
                }
                _adapter.write(jsonWriter, object.qrType());
            }
            jsonWriter.name("bus");
            if (object.bus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Bus> _adapter = bus_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Bus.class);
                    bus_adapter = (TypeAdapter<Bus>) _adapter;
                }
                _adapter.write(jsonWriter, object.bus());
            }
            jsonWriter.name("station");
            if (object.station() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Station> _adapter = station_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Station.class);
                    station_adapter = (TypeAdapter<Station>) _adapter;
                }
                _adapter.write(jsonWriter, object.station());
            }
            jsonWriter.name("valet");
            if (object.valet() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Valet> _adapter = valet_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Valet.class);
                    valet_adapter = (TypeAdapter<Valet>) _adapter;
                }
                _adapter.write(jsonWriter, object.valet());
            }
            jsonWriter.name("toll");
            if (object.toll() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Toll> _adapter = toll_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Toll.class);
                    toll_adapter = (TypeAdapter<Toll>) _adapter;
                }
                _adapter.write(jsonWriter, object.toll());
            }
            jsonWriter.name("products");
            if (object.products() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Product>> _adapter = list__product_adapter;
                if (_adapter == null) {
                    // The same type token as in read, so both methods store into and reuse one
                    // list adapter.
                    _adapter = (TypeAdapter<List<Product>>) gson.getAdapter(TypeToken.getParameterized(List.class, Product.class));
                    list__product_adapter = (TypeAdapter<List<Product>>) _adapter;
                }
                // An empty list is written as [], which read turns back into an empty list; only a
                // null products value is written as null.
                _adapter.write(jsonWriter, object.products());
            }
            jsonWriter.name("zone");
            if (object.zone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Zone> _adapter = zone_adapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Zone.class);
                    zone_adapter = (TypeAdapter<Zone>) _adapter;
                }
                _adapter.write(jsonWriter, object.zone());
            }
            // Closes the object opened above. By this point every name written in between has
            // received exactly one value, which endObject() requires.
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Returns the constant text TypeAdapter(SmartQrCode), whatever the Gson instance or
            // the state of the adapter cache.
            return ("TypeAdapter(" + "SmartQrCode" + ")");
        }
    }

}
