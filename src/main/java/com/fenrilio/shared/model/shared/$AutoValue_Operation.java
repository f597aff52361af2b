/*
 * Converts Operation values to and from JSON with Gson; each holds a serviceId plus four nested
 * objects (payment, smartQr, valet and toll) drawn from other model packages. The nested
 * TypeAdapter writes all five properties under fixed names, handing each nested object to the
 * adapter Gson resolves for its class. read accepts any subset of the five in any order into an
 * Operation.Builder. Each delegate is fetched from the constructor's Gson on first use and cached
 * in a volatile field that write and read share. This adapter sets only what it finds, and build()
 * has the final say on the result.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.valet.ValetOperation;

import java.io.IOException;

/**
 * Abstract and without state of its own; it only passes the five values up to its superclass.
 */
abstract class $AutoValue_Operation extends $$AutoValue_Operation {

  $AutoValue_Operation(
      Integer serviceId,
      SpotPayment payment,
      SmartQrCode smartQr,
      ValetOperation valet,
      Toll toll) {
    super(serviceId, payment, smartQr, valet, toll);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Operation> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * There is one cache field per nested type, and each stays null until that property is first
     * met with a non-null value.
     */
    private volatile TypeAdapter<SpotPayment> spotPaymentAdapter;
    private volatile TypeAdapter<SmartQrCode> smartQrCodeAdapter;
    private volatile TypeAdapter<ValetOperation> valetOperationAdapter;
    private volatile TypeAdapter<Toll> tollAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Operation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("serviceId");
      // Each property is guarded separately, so a null serviceId next to a set payment writes null
      // for serviceId (subject to the writer's serializeNulls setting) and then the payment
      // object.
      if (object.serviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.serviceId());
      }
      jsonWriter.name("payment");
      if (object.payment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SpotPayment> spotPaymentAdapter = this.spotPaymentAdapter;
        if (spotPaymentAdapter == null) {
          // The delegate's output is nested inline under the name just written, so the delegate
          // must write exactly one value or the object becomes malformed.
          this.spotPaymentAdapter = spotPaymentAdapter = this.gson.getAdapter(SpotPayment.class);
        }
        spotPaymentAdapter.write(jsonWriter, object.payment());
      }
      jsonWriter.name("smartQr");
      if (object.smartQr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SmartQrCode> smartQrCodeAdapter = this.smartQrCodeAdapter;
        if (smartQrCodeAdapter == null) {
          this.smartQrCodeAdapter = smartQrCodeAdapter = this.gson.getAdapter(SmartQrCode.class);
        }
        smartQrCodeAdapter.write(jsonWriter, object.smartQr());
      }
      jsonWriter.name("valet");
      if (object.valet() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ValetOperation> valetOperationAdapter = this.valetOperationAdapter;
        if (valetOperationAdapter == null) {
          this.valetOperationAdapter = valetOperationAdapter = this.gson.getAdapter(ValetOperation.class);
        }
        valetOperationAdapter.write(jsonWriter, object.valet());
      }
      jsonWriter.name("toll");
      if (object.toll() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Toll> tollAdapter = this.tollAdapter;
        if (tollAdapter == null) {
          this.tollAdapter = tollAdapter = this.gson.getAdapter(Toll.class);
        }
        tollAdapter.write(jsonWriter, object.toll());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Operation read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Operation.Builder builder = Operation.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and skipped, so {"serviceId":3,"toll":null} sets only
        // serviceId.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is by exact name, so a member spelled smartQR or Toll falls to the default
        // branch and is dropped.
        switch (_name) {
          case "serviceId":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.setServiceId(integerAdapter.read(jsonReader));
            break;
          case "payment":
            TypeAdapter<SpotPayment> spotPaymentAdapter = this.spotPaymentAdapter;
            if (spotPaymentAdapter == null) {
              this.spotPaymentAdapter = spotPaymentAdapter = this.gson.getAdapter(SpotPayment.class);
            }
            builder.setPayment(spotPaymentAdapter.read(jsonReader));
            break;
          case "smartQr":
            TypeAdapter<SmartQrCode> smartQrCodeAdapter = this.smartQrCodeAdapter;
            if (smartQrCodeAdapter == null) {
              this.smartQrCodeAdapter = smartQrCodeAdapter = this.gson.getAdapter(SmartQrCode.class);
            }
            builder.setSmartQr(smartQrCodeAdapter.read(jsonReader));
            break;
          case "valet":
            TypeAdapter<ValetOperation> valetOperationAdapter = this.valetOperationAdapter;
            if (valetOperationAdapter == null) {
              this.valetOperationAdapter = valetOperationAdapter = this.gson.getAdapter(ValetOperation.class);
            }
            // Each nested read consumes the entire sub-object, leaving the reader on the next
            // member name for the loop.
            builder.setValet(valetOperationAdapter.read(jsonReader));
            break;
          case "toll":
            TypeAdapter<Toll> tollAdapter = this.tollAdapter;
            if (tollAdapter == null) {
              this.tollAdapter = tollAdapter = this.gson.getAdapter(Toll.class);
            }
            builder.setToll(tollAdapter.read(jsonReader));
            break;
          default:
            // skipValue discards a value of any shape, keeping the loop in step with the input.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Properties never set are left to the builder, and a payload carrying several of payment,
      // smartQr, valet and toll sets all of them.
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed label TypeAdapter(Operation) naming the handled type.
      return "TypeAdapter(" + "Operation" + ")";
    }
  }
}
