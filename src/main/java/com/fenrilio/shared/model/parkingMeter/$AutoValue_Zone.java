/*
 * Declares an abstract layer over $$AutoValue_Zone that passes sixteen Zone values up unchanged,
 * and nests a Gson TypeAdapter that turns a Zone into one JSON object and back. write emits all
 * sixteen keys in a fixed order, while read accepts them in any order, feeds each non-null value
 * to a Zone.Builder setter and returns build(). Both directions share four lazily filled adapter
 * fields, one per value type, fetched from the Gson instance given at construction. The key
 * strings in write and the case labels in read must stay identical for a Zone to survive a round
 * trip.
 */
package com.fenrilio.shared.model.parkingMeter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Declares no fields or accessors of its own, only the constructor and the nested adapter, and
 * being abstract it is instantiated only through a subclass.
 */
abstract class $AutoValue_Zone extends $$AutoValue_Zone {

    /**
     * Passes the sixteen values to the superclass in the order received, with no null checks or
     * conversion here. Several neighbours share a type, such as latitude and longitude (both
     * Double) or minutes, maxAllowedTime and minuteInterval (all Integer), so a swapped argument
     * still compiles and silently stores values under the wrong names.
     */
    $AutoValue_Zone(
                    Integer id,
                    Integer cityId,
                    String city,
                    String name,
                    String keyCode,
                    Boolean isMultiSpace,
                    Double unitPrice,
                    Double tax,
                    Integer minutes,
                    Integer maxAllowedTime,
                    Integer minuteInterval,
                    Boolean requiresKeyCode,
                    Boolean hasDynamicRate,
                    Double latitude,
                    Double longitude,
                    Integer syncOn) {
        super(
                id,
                cityId,
                city,
                name,
                keyCode,
                isMultiSpace,
                unitPrice,
                tax,
                minutes,
                maxAllowedTime,
                minuteInterval,
                requiresKeyCode,
                hasDynamicRate,
                latitude,
                longitude,
                syncOn);
    }

    /**
     * Reads and writes a Zone as one flat JSON object whose sixteen keys match the accessor names.
     * One instance can serve many calls; its only mutable state is the four cached adapters below.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Zone> {

        /**
         * Its only use is the getAdapter lookups for Integer, String, Boolean and Double.
         */
        private final Gson gson;
        /**
         * Each cache starts null and is filled on the first field of its type met by either write
         * or read, then reused by both. volatile makes a reference stored by one thread visible to
         * others; two threads racing on an empty cache may both call getAdapter, the later store
         * is the one kept, and each thread writes with the adapter it fetched.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;

        /**
         * Only stores the Gson instance; no adapter is looked up until the first write or read
         * needs one, so constructing the adapter costs no lookups.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Needs no prior read call; either write or read may be the first to fill a given cache.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Zone object) throws IOException {
            // A null Zone produces only the nullValue() call and no object. Read answers that with
            // null when peek() reports JsonToken.NULL.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // beginObject() here and endObject() at the end bracket all sixteen keys. An early
            // return between them would leave them unpaired.
            jsonWriter.beginObject();
            // Every name is written even when its value is null. For a null value, nullValue()
            // takes the place of the adapter call, so the output always carries all sixteen names.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local. If it is still empty, the adapter
                // is fetched, stored in both field and local, and the local is used for the write.
                // For example, on a fresh adapter the id branch fetches the Integer adapter and
                // the cityId branch below finds it already cached.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.id());
            }
            // Each key string here must equal its case label in read; renaming only one side sends
            // that value to read's default branch, where it is skipped and its builder setter is
            // never called.
            jsonWriter.name("cityId");
            if (object.cityId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.cityId());
            }
            // city, name and keyCode share the one String cache, so whichever of them is first
            // non-null fills it.
            jsonWriter.name("city");
            if (object.city() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.city());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("keyCode");
            if (object.keyCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.keyCode());
            }
            // isMultiSpace, requiresKeyCode and hasDynamicRate share the Boolean cache; a null
            // Boolean is written as null, not as false.
            jsonWriter.name("isMultiSpace");
            if (object.isMultiSpace() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.isMultiSpace());
            }
            // unitPrice, tax, latitude and longitude share the Double cache and are handed to that
            // adapter with no rounding or range check in this method.
            jsonWriter.name("unitPrice");
            if (object.unitPrice() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.unitPrice());
            }
            jsonWriter.name("tax");
            if (object.tax() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.tax());
            }
            // minutes, maxAllowedTime and minuteInterval are written as given; no range or
            // relation between them is enforced here.
            jsonWriter.name("minutes");
            if (object.minutes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.minutes());
            }
            jsonWriter.name("maxAllowedTime");
            if (object.maxAllowedTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.maxAllowedTime());
            }
            jsonWriter.name("minuteInterval");
            if (object.minuteInterval() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.minuteInterval());
            }
            jsonWriter.name("requiresKeyCode");
            if (object.requiresKeyCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.requiresKeyCode());
            }
            jsonWriter.name("hasDynamicRate");
            if (object.hasDynamicRate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.hasDynamicRate());
            }
            jsonWriter.name("latitude");
            if (object.latitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.latitude());
            }
            jsonWriter.name("longitude");
            if (object.longitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.longitude());
            }
            // syncOn is the last key, so output always ends with it before the closing brace; keys
            // appear in exactly the order of these calls.
            jsonWriter.name("syncOn");
            if (object.syncOn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.syncOn());
            }
            jsonWriter.endObject();
        }

        /**
         * Reverses write but does not require its key order: keys may come in any order or be
         * absent. Each recognised key with a non-null value calls its builder setter, and a key
         * repeated in the input calls that setter again with the later value.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Zone read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed with nextNull so the reader moves past it, and
            // read returns null instead of a Zone, mirroring the nullValue() case in write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any other token here, such as an array or a bare number, makes beginObject throw, so
            // no Zone is returned for such input.
            jsonReader.beginObject();
            // A fresh builder per call, so nothing carries over between reads. Keys that are
            // missing or null leave their setter uncalled, and what build() does with those unset
            // values is decided by Zone.Builder.
            Zone.Builder builder = Zone.builder();
            // Each pass handles one name and its value. The loop runs while hasNext() returns true,
            // and endObject() after it pairs with beginObject() before it.
            while (jsonReader.hasNext()) {
                // nextName consumes the key; the value after it must then be consumed exactly
                // once, by nextNull, an adapter read or skipValue, or the reader falls out of step
                // with the input.
                String _name = jsonReader.nextName();
                // A null value goes to nextNull() and the setter is skipped, so "tax": null and a
                // missing tax give the same Zone.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive: "cityID" or "city_id" fall to default and
                // are skipped.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // The adapter consumes exactly one value. If it cannot read that value as
                        // the target type, for example "id":"abc" for Integer, it throws and the
                        // whole read fails with no Zone returned.
                        builder.setId(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "cityId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setCityId(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "city": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setCity(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setName(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "keyCode": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setKeyCode(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "isMultiSpace": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setIsMultiSpace(booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "unitPrice": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setUnitPrice(doubleAdapter.read(jsonReader));
                        break;
                    }
                    case "tax": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setTax(doubleAdapter.read(jsonReader));
                        break;
                    }
                    case "minutes": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setMinutes(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "maxAllowedTime": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setMaxAllowedTime(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "minuteInterval": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setMinuteInterval(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "requiresKeyCode": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setRequiresKeyCode(booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "hasDynamicRate": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setHasDynamicRate(booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "latitude": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setLatitude(doubleAdapter.read(jsonReader));
                        break;
                    }
                    case "longitude": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setLongitude(doubleAdapter.read(jsonReader));
                        break;
                    }
                    case "syncOn": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setSyncOn(integerAdapter.read(jsonReader));
                        break;
                    }
                    // Unrecognised names go to skipValue() and are otherwise ignored. Extra keys
                    // raise no error here.
                    default: {
                        // skipValue consumes the whole value, nested objects and arrays included,
                        // so "extra":{"a":[1,2]} is passed over and the next nextName lands on the
                        // following key.
                        jsonReader.skipValue();
                    }
                }
            }
            // Closes the object opened above; it is reached only once hasNext reports no more
            // names.
            jsonReader.endObject();
            // Builds from whatever setters ran; for an empty object {} no setter runs at all.
            return builder.build();
        }

        @Override
        public String toString() {
            // Yields the text TypeAdapter(Zone) wherever the adapter is printed; it has no effect
            // on reading or writing.
            return "TypeAdapter(" + "Zone" + ")";
        }
    }
}
