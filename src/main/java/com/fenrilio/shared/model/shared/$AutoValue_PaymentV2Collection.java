/*
 * Converts PaymentV2Collection values to and from a JSON object that holds a lastSeen number and a
 * data array. Each property goes through an adapter fetched on first need from the supplied Gson
 * and cached in a volatile field. The list adapter is built from the parameterized type
 * List<PaymentV2>, so each element uses whatever adapter that Gson resolves for PaymentV2. Null
 * properties become JSON nulls on write, while JSON nulls and unknown keys leave the builder
 * unchanged on read.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

 abstract class $AutoValue_PaymentV2Collection extends $$AutoValue_PaymentV2Collection {

  /**
   * Passes both values in order to the superclass constructor.
   */
  $AutoValue_PaymentV2Collection(
      Long lastSeen,
      List<PaymentV2> data) {
    super(lastSeen, data);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PaymentV2Collection> {
    private final Gson gson;
    /**
     * Shared by write and read. If two threads race on first use, both may fetch an adapter, and
     * either one stored serves every later call.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<List<PaymentV2>> list__paymentV2_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentV2Collection object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lastSeen");
      if (object.lastSeen() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.lastSeen());
      }
      jsonWriter.name("data");
      if (object.data() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PaymentV2>> list__paymentV2_adapter = this.list__paymentV2_adapter;
        if (list__paymentV2_adapter == null) {
          // getParameterized returns a wildcard TypeToken, so the adapter that comes back has to
          // be cast to the list type. That unchecked cast is why both methods suppress the
          // warning.
          this.list__paymentV2_adapter = list__paymentV2_adapter = (TypeAdapter<List<PaymentV2>>) gson.getAdapter(TypeToken.getParameterized(List.class, PaymentV2.class));
        }
        // An empty list is written as [], because only a null list takes the nullValue() branch.
        list__paymentV2_adapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentV2Collection read(JsonReader jsonReader) throws IOException {
      // A NULL token where the object should be is consumed and yields null instead of a
      // collection.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PaymentV2Collection.Builder builder = PaymentV2Collection.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "data": null entry is consumed here, so setData is never called with null. For
        // {"lastSeen":7,"data":null}, only lastSeen is set, to 7.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lastSeen": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            builder.setLastSeen(long__adapter.read(jsonReader));
            break;
          }
          case "data": {
            TypeAdapter<List<PaymentV2>> list__paymentV2_adapter = this.list__paymentV2_adapter;
            if (list__paymentV2_adapter == null) {
              this.list__paymentV2_adapter = list__paymentV2_adapter = (TypeAdapter<List<PaymentV2>>) gson.getAdapter(TypeToken.getParameterized(List.class, PaymentV2.class));
            }
            // Each array element is decoded by the PaymentV2 adapter that gson resolved for the
            // list, so elements follow that adapter's rules.
            builder.setData(list__paymentV2_adapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognised keys are passed to skipValue() so the loop can continue with the next
            // key.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader sits just after this object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "PaymentV2Collection" + ")");
    }
  }

}
