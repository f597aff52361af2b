/*
 * Converts OxxoOrder values to and from flat JSON objects with seven keys: id, transactionId,
 * orderId, reference, amount, expires and status. Writing emits the keys in that fixed order, with
 * JSON null for null fields. Reading accepts the keys in any order, fills an OxxoOrder builder,
 * and leaves a field unset when its key is missing or null. Each value type has its own lazily
 * cached adapter from the Gson instance: one Long adapter serves id, transactionId and expires,
 * one String adapter serves orderId and reference, and separate adapters handle the BigDecimal
 * amount and the Integer status. How each value looks in JSON therefore depends on the adapters
 * that Gson instance is configured with.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.math.BigDecimal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_OxxoOrder extends $$AutoValue_OxxoOrder {

  /**
   * Forwards all seven values unchanged to $$AutoValue_OxxoOrder and performs no checks here.
   */
  $AutoValue_OxxoOrder(Long id, Long transactionId, String orderId, String reference, BigDecimal amount, Long expires, Integer status) {
    super(id, transactionId, orderId, reference, amount, expires, status);
  }

  static final class GsonTypeAdapter extends TypeAdapter<OxxoOrder> {

    private final Gson gson;
    /**
     * Shared by three fields, so whichever of id, transactionId or expires is first non-null
     * triggers the lookup for all of them.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Cached separately because amount is the only BigDecimal field.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter,  OxxoOrder object) throws IOException {
      // A null order is written as a bare JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Boxed types let every field be null. For example, an order with only id 5 and status 1 set
      // writes
      // {"id":5,"transactionId":null,"orderId":null,"reference":null,"amount":null,"expires":null,"status":1}
      // when the configured adapters write numbers plainly.
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("transactionId");
      if (object.transactionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter_1 = this.long__adapter;
        if (long__adapter_1 == null) {
          this.long__adapter = long__adapter_1 = gson.getAdapter(Long.class);
        }
        long__adapter_1.write(jsonWriter, object.transactionId());
      }
      jsonWriter.name("orderId");
      if (object.orderId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.orderId());
      }
      jsonWriter.name("reference");
      if (object.reference() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter_1 = this.string_adapter;
        if (string_adapter_1 == null) {
          this.string_adapter = string_adapter_1 = gson.getAdapter(String.class);
        }
        string_adapter_1.write(jsonWriter, object.reference());
      }
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
        }
        // The amount is written by whatever BigDecimal adapter the Gson instance returns, so that
        // adapter decides whether its JSON form is a number or a string.
        bigDecimal_adapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("expires");
      if (object.expires() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter_2 = this.long__adapter;
        if (long__adapter_2 == null) {
          this.long__adapter = long__adapter_2 = gson.getAdapter(Long.class);
        }
        long__adapter_2.write(jsonWriter, object.expires());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.status());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OxxoOrder read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from OxxoOrder.builder(), so whatever that factory prepares is the state of fields
      // whose keys are absent from the input when build() runs.
      OxxoOrder.Builder builder = OxxoOrder.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and ignored, so {"amount":null} and a missing amount end
        // in the same builder state.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            builder.setId(long__adapter.read(jsonReader));
            break;
          }
          case "transactionId": {
            TypeAdapter<Long> long__adapter_1 = this.long__adapter;
            if (long__adapter_1 == null) {
              this.long__adapter = long__adapter_1 = gson.getAdapter(Long.class);
            }
            builder.setTransactionId(long__adapter_1.read(jsonReader));
            break;
          }
          case "orderId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setOrderId(string_adapter.read(jsonReader));
            break;
          }
          case "reference": {
            TypeAdapter<String> string_adapter_1 = this.string_adapter;
            if (string_adapter_1 == null) {
              this.string_adapter = string_adapter_1 = gson.getAdapter(String.class);
            }
            builder.setReference(string_adapter_1.read(jsonReader));
            break;
          }
          case "amount": {
            TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
            if (bigDecimal_adapter == null) {
              this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
            }
            builder.setAmount(bigDecimal_adapter.read(jsonReader));
            break;
          }
          case "expires": {
            TypeAdapter<Long> long__adapter_2 = this.long__adapter;
            if (long__adapter_2 == null) {
              this.long__adapter = long__adapter_2 = gson.getAdapter(Long.class);
            }
            // The expires value goes through the same Long adapter as id, so any conversion of the
            // JSON value to a Long, and any failure, happens inside that adapter, not here.
            builder.setExpires(long__adapter_2.read(jsonReader));
            break;
          }
          case "status": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            builder.setStatus(integer_adapter.read(jsonReader));
            break;
          }
          // Unknown keys and their values are skipped, so payloads that carry extra fields still
          // read, and a repeated known key calls its setter again with the later value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "OxxoOrder" + ")";
    }
  }

}
