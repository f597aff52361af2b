package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter of DetailsPaymentV2; JSON keys are the property names.
 */
abstract class $AutoValue_DetailsPaymentV2 extends $$AutoValue_DetailsPaymentV2 {

  $AutoValue_DetailsPaymentV2(
      String service,
      String unit,
      String plate,
      String parkingLot,
      String plan,
      Integer paidPeriod,
      String chargeDate,
      String periodEndDate,
      String valet,
      VehicleValet vehicle,
      Long checkInDate,
      Long checkOutDate,
      String checkInDateLocal,
      String checkOutDateLocal,
      String city,
      String spot,
      Integer paidTime,
      String licensePlate,
      String expiresLocal,
      String paymentDateLocal) {
    super(service, unit, plate, parkingLot, plan, paidPeriod, chargeDate, periodEndDate, valet, vehicle, checkInDate, checkOutDate, checkInDateLocal, checkOutDateLocal, city, spot, paidTime, licensePlate, expiresLocal, paymentDateLocal);
  }

  static final class GsonTypeAdapter extends TypeAdapter<DetailsPaymentV2> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<VehicleValet> vehicleValet_adapter;
    private volatile TypeAdapter<Long> long_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DetailsPaymentV2 object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("service");
      if (object.service() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.service());
      }
      jsonWriter.name("unit");
      if (object.unit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.unit());
      }
      jsonWriter.name("plate");
      if (object.plate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.plate());
      }
      jsonWriter.name("parkingLot");
      if (object.parkingLot() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.parkingLot());
      }
      jsonWriter.name("plan");
      if (object.plan() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.plan());
      }
      jsonWriter.name("paidPeriod");
      if (object.paidPeriod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.paidPeriod());
      }
      jsonWriter.name("chargeDate");
      if (object.chargeDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.chargeDate());
      }
      jsonWriter.name("periodEndDate");
      if (object.periodEndDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.periodEndDate());
      }
      jsonWriter.name("valet");
      if (object.valet() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.valet());
      }
      jsonWriter.name("vehicle");
      if (object.vehicle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<VehicleValet> vehicleValet_adapter = this.vehicleValet_adapter;
        if (vehicleValet_adapter == null) {
          vehicleValet_adapter = gson.getAdapter(VehicleValet.class);
          this.vehicleValet_adapter = vehicleValet_adapter;
        }
        vehicleValet_adapter.write(jsonWriter, object.vehicle());
      }
      jsonWriter.name("checkInDate");
      if (object.checkInDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long_adapter = this.long_adapter;
        if (long_adapter == null) {
          long_adapter = gson.getAdapter(Long.class);
          this.long_adapter = long_adapter;
        }
        long_adapter.write(jsonWriter, object.checkInDate());
      }
      jsonWriter.name("checkOutDate");
      if (object.checkOutDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long_adapter = this.long_adapter;
        if (long_adapter == null) {
          long_adapter = gson.getAdapter(Long.class);
          this.long_adapter = long_adapter;
        }
        long_adapter.write(jsonWriter, object.checkOutDate());
      }
      jsonWriter.name("checkInDateLocal");
      if (object.checkInDateLocal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.checkInDateLocal());
      }
      jsonWriter.name("checkOutDateLocal");
      if (object.checkOutDateLocal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.checkOutDateLocal());
      }
      jsonWriter.name("city");
      if (object.city() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.city());
      }
      jsonWriter.name("spot");
      if (object.spot() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.spot());
      }
      jsonWriter.name("paidTime");
      if (object.paidTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.paidTime());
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
      jsonWriter.name("expiresLocal");
      if (object.expiresLocal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.expiresLocal());
      }
      jsonWriter.name("paymentDateLocal");
      if (object.paymentDateLocal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.paymentDateLocal());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DetailsPaymentV2 read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DetailsPaymentV2.Builder builder = DetailsPaymentV2.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "service": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setService(string_adapter.read(jsonReader));
            break;
          }
          case "unit": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setUnit(string_adapter.read(jsonReader));
            break;
          }
          case "plate": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setPlate(string_adapter.read(jsonReader));
            break;
          }
          case "parkingLot": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setParkingLot(string_adapter.read(jsonReader));
            break;
          }
          case "plan": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setPlan(string_adapter.read(jsonReader));
            break;
          }
          case "paidPeriod": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setPaidPeriod(integer_adapter.read(jsonReader));
            break;
          }
          case "chargeDate": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setChargeDate(string_adapter.read(jsonReader));
            break;
          }
          case "periodEndDate": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setPeriodEndDate(string_adapter.read(jsonReader));
            break;
          }
          case "valet": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setValet(string_adapter.read(jsonReader));
            break;
          }
          case "vehicle": {
            TypeAdapter<VehicleValet> vehicleValet_adapter = this.vehicleValet_adapter;
            if (vehicleValet_adapter == null) {
              vehicleValet_adapter = gson.getAdapter(VehicleValet.class);
              this.vehicleValet_adapter = vehicleValet_adapter;
            }
            builder.setVehicle(vehicleValet_adapter.read(jsonReader));
            break;
          }
          case "checkInDate": {
            TypeAdapter<Long> long_adapter = this.long_adapter;
            if (long_adapter == null) {
              long_adapter = gson.getAdapter(Long.class);
              this.long_adapter = long_adapter;
            }
            builder.setCheckInDate(long_adapter.read(jsonReader));
            break;
          }
          case "checkOutDate": {
            TypeAdapter<Long> long_adapter = this.long_adapter;
            if (long_adapter == null) {
              long_adapter = gson.getAdapter(Long.class);
              this.long_adapter = long_adapter;
            }
            builder.setCheckOutDate(long_adapter.read(jsonReader));
            break;
          }
          case "checkInDateLocal": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setCheckInDateLocal(string_adapter.read(jsonReader));
            break;
          }
          case "checkOutDateLocal": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setCheckOutDateLocal(string_adapter.read(jsonReader));
            break;
          }
          case "city": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setCity(string_adapter.read(jsonReader));
            break;
          }
          case "spot": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setSpot(string_adapter.read(jsonReader));
            break;
          }
          case "paidTime": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setPaidTime(integer_adapter.read(jsonReader));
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
          case "expiresLocal": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setExpiresLocal(string_adapter.read(jsonReader));
            break;
          }
          case "paymentDateLocal": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setPaymentDateLocal(string_adapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(DetailsPaymentV2)";
    }
  }
}
