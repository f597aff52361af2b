package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.math.BigDecimal;

import sj.a_2;
import sj.b_2;
import sj.c_2;

/**
 * Serialization for OxxoOrder's seven nullable fields. The constructor only forwards them to the
 * superclass, in the same order.
 */
abstract class $AutoValue_OxxoOrder extends $$AutoValue_OxxoOrder {

  $AutoValue_OxxoOrder(Long id, Long transactionId, String orderId, String reference, BigDecimal amount, Long expires, Integer status) {
    super(id, transactionId, orderId, reference, amount, expires, status);
  }

  /**
   * There is one adapter per Gson instance. Field adapters are looked up through that Gson on
   * first use and kept in volatile fields. If two threads race on first use, both may do the
   * lookup and the last store wins.
   */
  static final class GsonTypeAdapter extends TypeAdapter<OxxoOrder> {

    private final Gson gson;
    /**
     * The id, transactionId and expires fields share this adapter, so whichever of them is handled
     * first fills it for the other two.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(c_2 jsonWriter,  OxxoOrder object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      // Keys are always written in this fixed order. A null field still gets its key, followed by
      // the same call used for a null object, instead of being left out.
      jsonWriter.N("id");
      if (object.id() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.q(Long.class);
        }
        long__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.N("transactionId");
      if (object.transactionId() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Long> long__adapter_1 = this.long__adapter;
        if (long__adapter_1 == null) {
          this.long__adapter = long__adapter_1 = gson.q(Long.class);
        }
        long__adapter_1.write(jsonWriter, object.transactionId());
      }
      jsonWriter.N("orderId");
      if (object.orderId() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.orderId());
      }
      jsonWriter.N("reference");
      if (object.reference() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter_1 = this.string_adapter;
        if (string_adapter_1 == null) {
          this.string_adapter = string_adapter_1 = gson.q(String.class);
        }
        string_adapter_1.write(jsonWriter, object.reference());
      }
      jsonWriter.N("amount");
      if (object.amount() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = gson.q(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.amount());
      }
      jsonWriter.N("expires");
      if (object.expires() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Long> long__adapter_2 = this.long__adapter;
        if (long__adapter_2 == null) {
          this.long__adapter = long__adapter_2 = gson.q(Long.class);
        }
        long__adapter_2.write(jsonWriter, object.expires());
      }
      jsonWriter.N("status");
      if (object.status() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.q(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.status());
      }
      jsonWriter.n();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OxxoOrder read(a_2 jsonReader) throws IOException {
      // A null top-level value reads back as null rather than as an OxxoOrder with empty fields.
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      OxxoOrder.Builder builder = OxxoOrder.builder();
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // A key whose value is null is consumed without calling any setter, so the builder keeps
        // whatever it already holds for that field. An explicit null therefore reads the same as
        // an absent key.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        // If a key appears more than once in the input, its setter is called again, so the last
        // occurrence wins.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.q(Long.class);
            }
            builder.setId(long__adapter.read(jsonReader));
            break;
          }
          case "transactionId": {
            TypeAdapter<Long> long__adapter_1 = this.long__adapter;
            if (long__adapter_1 == null) {
              this.long__adapter = long__adapter_1 = gson.q(Long.class);
            }
            builder.setTransactionId(long__adapter_1.read(jsonReader));
            break;
          }
          case "orderId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setOrderId(string_adapter.read(jsonReader));
            break;
          }
          case "reference": {
            TypeAdapter<String> string_adapter_1 = this.string_adapter;
            if (string_adapter_1 == null) {
              this.string_adapter = string_adapter_1 = gson.q(String.class);
            }
            builder.setReference(string_adapter_1.read(jsonReader));
            break;
          }
          case "amount": {
            TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
            if (bigDecimal_adapter == null) {
              this.bigDecimal_adapter = bigDecimal_adapter = gson.q(BigDecimal.class);
            }
            builder.setAmount(bigDecimal_adapter.read(jsonReader));
            break;
          }
          case "expires": {
            TypeAdapter<Long> long__adapter_2 = this.long__adapter;
            if (long__adapter_2 == null) {
              this.long__adapter = long__adapter_2 = gson.q(Long.class);
            }
            builder.setExpires(long__adapter_2.read(jsonReader));
            break;
          }
          case "status": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.q(Integer.class);
            }
            builder.setStatus(integer_adapter.read(jsonReader));
            break;
          }
          // Keys other than the seven above land here and are not matched to any setter.
          default: {
            jsonReader.A1();
            break;
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed label naming the adapted type, e.g. "TypeAdapter(OxxoOrder)".
      return "TypeAdapter(" + "OxxoOrder" + ")";
    }
  }

}
