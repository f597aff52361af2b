package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

/**
 * Gson form of RappiOrder: six String properties, all written and read through one shared String
 * adapter.
 */
abstract class $AutoValue_RappiOrder extends $$AutoValue_RappiOrder {

  /**
   * Every parameter is a String, so the compiler cannot catch arguments swapped against the
   * superclass order.
   */
  $AutoValue_RappiOrder(final String id, final String reference_id, final String qr_code, final String deeplink, final String payment_url, final String universal_link) {
    super(id, reference_id, qr_code, deeplink, payment_url, universal_link);
  }
  /**
   * The String adapter comes from gson.q(...) on first use and is cached in a volatile field, so
   * other threads using this instance see it once stored. A race can fetch it twice, and either
   * result is kept.
   */
  static final class GsonTypeAdapter extends TypeAdapter<RappiOrder> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public void write(final c_2 writer, final RappiOrder object) throws IOException {
      if (object == null) {
        writer.Z();
        return;
      }
      writer.k();
      // Each key here must match a case label in read() exactly, including underscores. Otherwise
      // the value is lost on the way back.
      writer.N("id");
      if (object.id() == null) {
        writer.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.q(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.id());
      }
      writer.N("reference_id");
      if (object.reference_id() == null) {
        writer.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.q(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.reference_id());
      }
      writer.N("qr_code");
      if (object.qr_code() == null) {
        writer.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.q(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.qr_code());
      }
      writer.N("deeplink");
      if (object.deeplink() == null) {
        writer.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.q(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.deeplink());
      }
      writer.N("payment_url");
      if (object.payment_url() == null) {
        writer.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.q(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.payment_url());
      }
      writer.N("universal_link");
      if (object.universal_link() == null) {
        writer.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.q(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.universal_link());
      }
      writer.n();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RappiOrder read(final a_2 reader) throws IOException {
      if (reader.G0() == b_2.NULL) {
        reader.j0();
        return null;
      }
      reader.e();
      RappiOrder.Builder builder = RappiOrder.builder();
      // A key with a b_2.NULL value is consumed and skipped, leaving that property unset. A
      // repeated key overwrites the earlier value.
      while (reader.J()) {
        final String name = reader.f0();
        if (reader.G0() == b_2.NULL) {
          reader.j0();
          continue;
        }
        switch (name) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.q(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setId(string_adapter.read(reader));
            // continue goes to the next key of the object.
            continue;
          }
          case "reference_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.q(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setReference_id(string_adapter.read(reader));
            continue;
          }
          case "qr_code": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.q(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setQr_code(string_adapter.read(reader));
            continue;
          }
          case "deeplink": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.q(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setDeeplink(string_adapter.read(reader));
            continue;
          }
          case "payment_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.q(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setPayment_url(string_adapter.read(reader));
            continue;
          }
          case "universal_link": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.q(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setUniversal_link(string_adapter.read(reader));
            continue;
          }
          default: {
            // Unlisted keys go to A1() and never reach the builder.
            reader.A1();
          }
        }
      }
      reader.n();
      // Keys that were missing or null reach build() unset.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "RappiOrder" + ")";
    }
  }
}
