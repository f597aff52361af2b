/*
 * Converts PaymentV2 values to and from JSON objects through Gson's streaming API. write emits
 * eleven properties under fixed key names in a set order, while read accepts those keys in any
 * order and feeds each one into a PaymentV2.Builder before calling build(). String, Double, Long
 * and DetailsPaymentV2 values are handed to adapters obtained from the supplied Gson, fetched on
 * first need and cached in volatile fields that both methods share. A null property becomes a JSON
 * null on write, and a JSON null on read leaves the matching builder property unset.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

 /**
  * Adds no state of its own; its only additions are the constructor and the nested adapter that
  * reads and writes the JSON form.
  */
 abstract class $AutoValue_PaymentV2 extends $$AutoValue_PaymentV2 {

  /**
   * Passes all eleven values unchanged to the superclass constructor, so the parameter order here
   * has to match that constructor's order.
   */
  $AutoValue_PaymentV2(
      String reference,
      String description,
      Double amount,
      Long creationDate,
      String creationDateLocal,
      DetailsPaymentV2 detail,
      Double fee,
      Double tax,
      Double subTotal,
      Double net,
      Double parkingAmount) {
    super(reference, description, amount, creationDate, creationDateLocal, detail, fee, tax, subTotal, net, parkingAmount);
  }

  /**
   * Encodes each nested value with whatever adapter the held Gson is configured to return for its
   * type. A custom adapter registered there for String, Double, Long or DetailsPaymentV2 therefore
   * changes this adapter's output as well.
   */
  static final class GsonTypeAdapter extends TypeAdapter<PaymentV2> {
    private final Gson gson;
    /**
     * Filled on first use and then reused. volatile makes a stored adapter visible to other
     * threads. Two threads racing may both call gson.getAdapter, and the later store simply
     * replaces the earlier one.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * One Double adapter serves amount, fee, tax, subTotal, net and parkingAmount, so whichever of
     * those is handled first triggers the gson.getAdapter call.
     */
    private volatile TypeAdapter<Double> double__adapter;
    /**
     * Used only for creationDate.
     */
    private volatile TypeAdapter<Long> long__adapter;
    /**
     * Used only for detail. Because it comes from gson, any adapter registered there for
     * DetailsPaymentV2 is the one that reads and writes the nested object.
     */
    private volatile TypeAdapter<DetailsPaymentV2> detailsPaymentV2_adapter;

    /**
     * The Gson must not be null, because the first non-null property of each value type calls
     * gson.getAdapter on it.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes exactly one JSON object. For a payment whose only values are reference "A" and amount
     * 12.5, it emits reference "A", then description with nullValue(), then amount 12.5, and
     * continues in this order through parkingAmount. Whether the null entries reach the text
     * depends on the writer's serializeNulls setting, because nullValue() after name() drops that
     * name when the setting is off.
     */
    @Override
    public void write(JsonWriter jsonWriter, PaymentV2 object) throws IOException {
      // A null payment becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reference");
      if (object.reference() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write use the same
        // adapter. Only when the field is still empty is gson asked, and its answer is stored for
        // later calls.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.reference());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = gson.getAdapter(Double.class);
        }
        // Number formatting, including how NaN or infinite amounts are treated, is left to the
        // Double adapter and the writer.
        double__adapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("creationDate");
      if (object.creationDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        // creationDate goes through gson's Long adapter, so whether it appears as a JSON number or
        // a string follows that Gson's long serialization policy.
        long__adapter.write(jsonWriter, object.creationDate());
      }
      jsonWriter.name("creationDateLocal");
      if (object.creationDateLocal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.creationDateLocal());
      }
      jsonWriter.name("detail");
      if (object.detail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DetailsPaymentV2> detailsPaymentV2_adapter = this.detailsPaymentV2_adapter;
        if (detailsPaymentV2_adapter == null) {
          this.detailsPaymentV2_adapter = detailsPaymentV2_adapter = gson.getAdapter(DetailsPaymentV2.class);
        }
        detailsPaymentV2_adapter.write(jsonWriter, object.detail());
      }
      jsonWriter.name("fee");
      if (object.fee() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = gson.getAdapter(Double.class);
        }
        double__adapter.write(jsonWriter, object.fee());
      }
      jsonWriter.name("tax");
      if (object.tax() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = gson.getAdapter(Double.class);
        }
        double__adapter.write(jsonWriter, object.tax());
      }
      jsonWriter.name("subTotal");
      if (object.subTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = gson.getAdapter(Double.class);
        }
        double__adapter.write(jsonWriter, object.subTotal());
      }
      jsonWriter.name("net");
      if (object.net() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = gson.getAdapter(Double.class);
        }
        double__adapter.write(jsonWriter, object.net());
      }
      jsonWriter.name("parkingAmount");
      if (object.parkingAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = gson.getAdapter(Double.class);
        }
        double__adapter.write(jsonWriter, object.parkingAmount());
      }
      // Every property has been visited by this point, whether or not it held a value, so the key
      // set written never varies with the data.
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a fresh builder. For
     * {"amount":12.5,"fee":null,"extra":[1,2],"reference":"A"}, amount is set to 12.5. The fee
     * null is consumed and its property stays unset, extra is skipped, and reference is set to
     * "A"; build() then produces the payment.
     */
    @Override
    public PaymentV2 read(JsonReader jsonReader) throws IOException {
      // A top-level NULL token is consumed with nextNull() and yields null instead of a PaymentV2.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Any token other than NULL or the start of an object, such as a bare number, makes
      // beginObject() throw an IllegalStateException.
      jsonReader.beginObject();
      PaymentV2.Builder builder = PaymentV2.builder();
      // Keys may come in any order. A key that appears twice calls its setter a second time with
      // the later value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming a JSON null here, before the switch, means no setter is ever called with null,
        // so that property keeps whatever state the builder already had.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly, including case, so "Amount" falls through to the default
        // branch.
        switch (_name) {
          case "reference": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setReference(string_adapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setDescription(string_adapter.read(jsonReader));
            break;
          }
          case "amount": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = gson.getAdapter(Double.class);
            }
            builder.setAmount(double__adapter.read(jsonReader));
            break;
          }
          case "creationDate": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // The Long adapter rejects a fractional number such as 1.5 with an exception and does
            // not truncate it.
            builder.setCreationDate(long__adapter.read(jsonReader));
            break;
          }
          case "creationDateLocal": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setCreationDateLocal(string_adapter.read(jsonReader));
            break;
          }
          case "detail": {
            TypeAdapter<DetailsPaymentV2> detailsPaymentV2_adapter = this.detailsPaymentV2_adapter;
            if (detailsPaymentV2_adapter == null) {
              this.detailsPaymentV2_adapter = detailsPaymentV2_adapter = gson.getAdapter(DetailsPaymentV2.class);
            }
            builder.setDetail(detailsPaymentV2_adapter.read(jsonReader));
            break;
          }
          case "fee": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = gson.getAdapter(Double.class);
            }
            builder.setFee(double__adapter.read(jsonReader));
            break;
          }
          case "tax": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = gson.getAdapter(Double.class);
            }
            builder.setTax(double__adapter.read(jsonReader));
            break;
          }
          case "subTotal": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = gson.getAdapter(Double.class);
            }
            builder.setSubTotal(double__adapter.read(jsonReader));
            break;
          }
          case "net": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = gson.getAdapter(Double.class);
            }
            builder.setNet(double__adapter.read(jsonReader));
            break;
          }
          case "parkingAmount": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = gson.getAdapter(Double.class);
            }
            builder.setParkingAmount(double__adapter.read(jsonReader));
            break;
          }
          // Keys with no matching case go to skipValue() instead of failing, so extra keys in the
          // input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, which leaves the reader just past this object for whatever the
      // caller reads next.
      jsonReader.endObject();
      // Only properties that were present with non-null values have been set on the builder. Any
      // check for missing values happens inside build().
      return builder.build();
    }

    /**
     * A fixed label naming the target type, useful when inspecting which adapter a Gson instance
     * holds.
     */
    @Override
    public String toString() {
      return ("TypeAdapter(" + "PaymentV2" + ")");
    }
  }

}
