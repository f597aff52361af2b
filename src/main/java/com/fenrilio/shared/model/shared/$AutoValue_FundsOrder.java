/*
 * Converts FundsOrder values to and from JSON objects with Gson, through a TypeAdapter nested in a
 * class that only forwards its eight properties to its superclass. write emits the eight
 * properties under fixed names in a fixed order. read walks the object's members in whatever order
 * they arrive and feeds each known one into a FundsOrder.Builder before build() produces the
 * value. Both directions hand each property to Gson's own adapter for its type; that adapter is
 * fetched on first use and kept in a per-instance field shared by write and read, so the cache
 * belongs to the Gson passed to the constructor.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Abstract and without fields of its own, so values only exist through a subclass.
 */
abstract class $AutoValue_FundsOrder extends $$AutoValue_FundsOrder {

  /**
   * Arguments are forwarded unchanged, so their order must match the superclass constructor's;
   * swapping two Long arguments such as id and transactionId would still compile.
   */
  $AutoValue_FundsOrder(
      Long id,
      Long transactionId,
      String orderId,
      String reference,
      BigDecimal amount,
      Long expires,
      Integer status,
      RappiOrder rappi) {
    super(id, transactionId, orderId, reference, amount, expires, status, rappi);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FundsOrder> {

    /**
     * Source of every delegate adapter. getAdapter resolves them through this Gson's registered
     * factories, so any custom BigDecimal or RappiOrder adapter registered on it is used.
     */
    private final Gson gson;
    /**
     * Each cache field below is null until the first property of that type is written or read, and
     * is reused after that. volatile makes a stored adapter visible to other threads; two threads
     * racing on a null field may each fetch one, and the last store wins.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<RappiOrder> rappiOrderAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FundsOrder object) throws IOException {
      // A null FundsOrder becomes a JSON null rather than an empty object, which is the same form
      // read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property name is written, even for null values. With a writer whose serializeNulls
      // is off, JsonWriter drops the name together with its null, so the output then lists only
      // the set properties.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local so the volatile is read once, and the adapter used is
        // the one just checked or stored.
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("transactionId");
      if (object.transactionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.transactionId());
      }
      jsonWriter.name("orderId");
      if (object.orderId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.orderId());
      }
      jsonWriter.name("reference");
      if (object.reference() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.reference());
      }
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        // Gson's BigDecimal adapter writes the exact decimal, so 12.50 stays 12.50 instead of
        // passing through a double.
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          this.bigDecimalAdapter = bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
        }
        bigDecimalAdapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("expires");
      if (object.expires() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.expires());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.status());
      }
      // rappi is written as a nested object by whatever adapter this Gson has for RappiOrder; if
      // that adapter throws, the write aborts with the enclosing object left unclosed.
      jsonWriter.name("rappi");
      if (object.rappi() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<RappiOrder> rappiOrderAdapter = this.rappiOrderAdapter;
        if (rappiOrderAdapter == null) {
          this.rappiOrderAdapter = rappiOrderAdapter = this.gson.getAdapter(RappiOrder.class);
        }
        rappiOrderAdapter.write(jsonWriter, object.rappi());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FundsOrder read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null instead of a FundsOrder; the token is consumed so the
      // reader stays positioned for what follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder starts empty and only members with non-null values are set on it, so for
      // {"id":7,"status":null,"extra":[1,2]} only setId(7) is called before build().
      FundsOrder.Builder builder = FundsOrder.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and treated exactly like an absent member, leaving that
        // builder property unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched case-sensitively against the same strings write uses, and a member
        // repeated in the input calls its setter again.
        switch (_name) {
          case "id":
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            builder.setId(longAdapter.read(jsonReader));
            break;
          case "transactionId":
            // Each case needs its own local name because the cases share one switch scope;
            // longAdapter2 still reads and fills the same longAdapter field.
            TypeAdapter<Long> longAdapter2 = this.longAdapter;
            if (longAdapter2 == null) {
              this.longAdapter = longAdapter2 = this.gson.getAdapter(Long.class);
            }
            builder.setTransactionId(longAdapter2.read(jsonReader));
            break;
          case "orderId":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setOrderId(stringAdapter.read(jsonReader));
            break;
          case "reference":
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
            }
            builder.setReference(stringAdapter2.read(jsonReader));
            break;
          case "amount":
            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
            if (bigDecimalAdapter == null) {
              this.bigDecimalAdapter = bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
            }
            // Gson's BigDecimal adapter accepts a number or a numeric string; anything else
            // throws, and the whole read fails with no FundsOrder returned.
            builder.setAmount(bigDecimalAdapter.read(jsonReader));
            break;
          case "expires":
            TypeAdapter<Long> longAdapter3 = this.longAdapter;
            if (longAdapter3 == null) {
              this.longAdapter = longAdapter3 = this.gson.getAdapter(Long.class);
            }
            builder.setExpires(longAdapter3.read(jsonReader));
            break;
          case "status":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.setStatus(integerAdapter.read(jsonReader));
            break;
          case "rappi":
            TypeAdapter<RappiOrder> rappiOrderAdapter = this.rappiOrderAdapter;
            if (rappiOrderAdapter == null) {
              this.rappiOrderAdapter = rappiOrderAdapter = this.gson.getAdapter(RappiOrder.class);
            }
            builder.setRappi(rappiOrderAdapter.read(jsonReader));
            break;
          default:
            // Unknown members are skipped whole, including nested arrays or objects, so extra
            // fields do not break reading.
            jsonReader.skipValue();
            break;
        }
      }
      // endObject must follow the loop so the reader is left past the closing brace for any
      // enclosing adapter.
      jsonReader.endObject();
      // build() runs only after the whole object is consumed; what happens to properties that were
      // never set is decided by the builder.
      return builder.build();
    }

    @Override
    public String toString() {
      // Yields TypeAdapter(FundsOrder), a fixed label naming the handled type.
      return "TypeAdapter(" + "FundsOrder" + ")";
    }
  }
}
