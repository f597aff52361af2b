/*
 * Converts ValetOperation values to and from JSON objects through Gson's streaming reader and
 * writer, and passes six properties to the superclass constructor. The nested adapter's read walks
 * an object key by key. It hands each recognised non-null value to the Gson adapter for its Java
 * type and sets the result on a ValetOperation builder, whose build result is returned. write goes
 * the other way and emits the same six keys from the object's accessors. Adapters for Long,
 * String, Valet and ValetPayment are fetched from the supplied Gson on first use and kept in
 * fields, so keys of the same type share one adapter across calls.
 */
package com.fenrilio.shared.model.valet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Holds no fields of its own; it forwards its constructor arguments upward and hosts the JSON
 * adapter below.
 */
abstract class $AutoValue_ValetOperation extends $$AutoValue_ValetOperation {

    /**
     * Arguments reach the superclass positionally, so callers must pass id, status, qrCode,
     * checkInDate, valet and payment in exactly this order.
     */
    $AutoValue_ValetOperation(
            Long id,
            final String status,
            final String qrCode,
            final Long checkInDate,
            final Valet valet,
            final ValetPayment payment) {
        super(id, status, qrCode, checkInDate, valet, payment);
    }

  /**
   * Each instance is bound to one Gson, and every nested value is resolved through it, so adapters
   * registered on that Gson for Long, String, Valet or ValetPayment decide how those values are
   * parsed and printed here.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ValetOperation> {

    /**
     * Shared by the id and checkInDate keys in both read and write; null until one of them first
     * needs it.
     */
    private volatile TypeAdapter<Long> long__adapter;

    /**
     * Shared by the status and qrCode keys.
     */
    private volatile TypeAdapter<String> string_adapter;

    private volatile TypeAdapter<ValetPayment> valetPayment_adapter;

    private volatile TypeAdapter<Valet> valet_adapter;

    /**
     * Source of every nested adapter; it is final and never replaced after construction.
     */
    private final Gson gson;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a JSON null, otherwise consumes exactly one object. For {"id": 7, "status":
     * null, "extra": 1} only setId(7) runs: status is skipped as null and extra as unknown, and
     * builder.build() supplies the result.
     */
    @Override
    public ValetOperation read(JsonReader jsonReader) throws IOException {
      // A top-level null consumes the token and returns null without creating a builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      // beginObject throws if the next token is not an object start, for example an array or a
      // bare number.
      jsonReader.beginObject();

      ValetOperation.Builder builder = ValetOperation.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed here and its setter is never called, so an
        // explicit null and an absent key give the builder the same input.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        // Names match exactly and case-sensitively. A key that appears twice calls its setter
        // twice, so the later value is the one set last.
        switch (_name) {
            case "id":
            {
              // The cached Long adapter is fetched once and reused; the read below goes through
              // the field, which is non-null by that point.
              final TypeAdapter<Long> typeAdapter = long__adapter;
              if (typeAdapter == null) {
                long__adapter = this.gson.getAdapter(Long.class);
              }
              Long id = long__adapter.read(jsonReader);
              builder.setId(id);
              break;
            }

          case "status":
          {
            TypeAdapter<String> typeAdapter = string_adapter;
            if (typeAdapter == null) {
              // On first use the adapter is stored in the shared field and the local, and later
              // status or qrCode reads reuse it. Because the field is volatile, a value stored by
              // one thread is visible to others; two threads arriving together may each call
              // getAdapter and store one of the results.
              string_adapter = typeAdapter = this.gson.getAdapter(String.class);
            }
            String status = typeAdapter.read(jsonReader);
            builder.setStatus(status);
            break;
          }

          case "qrCode":
          {
            TypeAdapter<String> typeAdapter = string_adapter;
            if (typeAdapter == null) {
              string_adapter = typeAdapter = this.gson.getAdapter(String.class);
            }
            String qrCode = typeAdapter.read(jsonReader);
            builder.setQrCode(qrCode);
            break;
          }

          case "checkInDate":
          {
            TypeAdapter<Long> typeAdapter = long__adapter;
            if (typeAdapter == null) {
              long__adapter = typeAdapter = this.gson.getAdapter(Long.class);
            }
            Long checkInDate = typeAdapter.read(jsonReader);
            builder.setCheckInDate(checkInDate);
            break;
          }

          case "valet":
          {
            TypeAdapter<Valet> typeAdapter = valet_adapter;
            if (typeAdapter == null) {
              // Nested Valet objects are parsed entirely by whatever adapter Gson holds for Valet;
              // this method only positions the reader.
              valet_adapter = typeAdapter = this.gson.getAdapter(Valet.class);
            }
            Valet valet = typeAdapter.read(jsonReader);
            builder.setValet(valet);
            break;
          }


          case "payment":
          {
            TypeAdapter<ValetPayment> typeAdapter = valetPayment_adapter;
            if (typeAdapter == null) {
              // The same delegation applies to ValetPayment, so its own adapter consumes the whole
              // nested object.
              valetPayment_adapter = typeAdapter = this.gson.getAdapter(ValetPayment.class);
            }
            ValetPayment payment = typeAdapter.read(jsonReader);
            builder.setPayment(payment);
            break;
          }

          // Keys with no case here go to skipValue() and never reach the builder.
          default:

          jsonReader.skipValue();
        }
      }
      // Reached only once hasNext reports no more keys; it consumes the closing brace.
      jsonReader.endObject();
      // No checks on missing or inconsistent properties happen here; whatever the builder accepts
      // is returned.
      return builder.build();
    }

    /**
     * Emits the keys id, status, qrCode, checkInDate, valet and payment in that order. For an
     * operation with only id 7 and status "OPEN" set, the output is
     * {"id":7,"status":"OPEN","qrCode":null,"checkInDate":null,"valet":null,"payment":null} when
     * the writer serializes nulls. With serializeNulls off, JsonWriter drops the null entries.
     */
    @Override
    public void write(JsonWriter jsonWriter, ValetOperation object)
        throws IOException {
      // For a null object, only nullValue() is called.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();

      // name() is called for every key in this fixed order, even when the value is null. A null
      // value goes to nullValue() instead of the adapter, so adapters never receive null.
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Same lazy lookup as in read; whichever of read or write runs first fills the shared
        // field for both.
        TypeAdapter<Long> id = this.long__adapter;
        if (null == id) {
          this.long__adapter = id = this.gson.getAdapter(Long.class);
        }
        id.write(jsonWriter, object.id());
      }

      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> status = this.string_adapter;
        if (null == status) {
          this.string_adapter = status = this.gson.getAdapter(String.class);
        }
        status.write(jsonWriter, object.status());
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

      jsonWriter.name("valet");
      if (object.valet() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Valet> valet = this.valet_adapter;
        if (null == valet) {
          this.valet_adapter = valet = this.gson.getAdapter(Valet.class);
        }
        valet.write(jsonWriter, object.valet());
      }

      jsonWriter.name("payment");
      if (object.payment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ValetPayment> payment = this.valetPayment_adapter;
        if (null == payment) {
          this.valetPayment_adapter = payment = this.gson.getAdapter(ValetPayment.class);
        }
        payment.write(jsonWriter, object.payment());
      }

      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Returns a fixed label naming the adapted type; it includes no instance state.
      return "TypeAdapter(" + "ValetOperation" + ")";
    }
  }
}
