package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import sj.a_2;
import sj.b_2;
import sj.c_2;

/**
 * Adds a Gson TypeAdapter; construction passes straight through to the superclass.
 */
abstract class $AutoValue_BillingAgreement extends $$AutoValue_BillingAgreement {

  $AutoValue_BillingAgreement(
      String token_id,
      List<PaypalLink> links) {
    super(token_id, links);
  }

  static final class GsonTypeAdapter extends TypeAdapter<BillingAgreement> {

    private final Gson gson;
    /**
     * Adapters are fetched lazily and cached in volatile fields. Each method works on a local
     * copy, so a race at worst fetches the same adapter twice.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<PaypalLink>> listPaypalLinkAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(c_2 jsonWriter, BillingAgreement object) throws IOException {
      // A null agreement returns here before any key is passed to N.
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      jsonWriter.N("token_id");
      // A null property gets the same Z call as a null agreement instead of going through the
      // String adapter.
      if (object.token_id() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.q(String.class);
        }
        stringAdapter.write(jsonWriter, object.token_id());
      }
      jsonWriter.N("links");
      if (object.links() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<List<PaypalLink>> listPaypalLinkAdapter = this.listPaypalLinkAdapter;
        if (listPaypalLinkAdapter == null) {
          // A parameterized TypeToken keeps PaypalLink as the element type, which a plain
          // List.class would lose to erasure.
          this.listPaypalLinkAdapter = listPaypalLinkAdapter = (TypeAdapter<List<PaypalLink>>) this.gson.p(TypeToken.getParameterized(List.class, PaypalLink.class));
        }
        listPaypalLinkAdapter.write(jsonWriter, object.links());
      }
      jsonWriter.n();
    }

    @Override
    public BillingAgreement read(a_2 jsonReader) throws IOException {
      // A top-level b_2.NULL is consumed and gives null, not an empty agreement.
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      BillingAgreement.Builder builder = BillingAgreement.builder();
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // A key whose value is b_2.NULL is consumed and skipped. Its setter is never called, so
        // that property stays at whatever the builder holds.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        switch (_name) {
          case "token_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.q(String.class);
            }
            builder.setToken_id(stringAdapter.read(jsonReader));
            break;
          }
          case "links": {
            TypeAdapter<List<PaypalLink>> listPaypalLinkAdapter = this.listPaypalLinkAdapter;
            if (listPaypalLinkAdapter == null) {
              this.listPaypalLinkAdapter = listPaypalLinkAdapter = (TypeAdapter<List<PaypalLink>>) this.gson.p(TypeToken.getParameterized(List.class, PaypalLink.class));
            }
            builder.setLinks(listPaypalLinkAdapter.read(jsonReader));
            break;
          }
          // Keys other than token_id and links are handed to A1 and never reach the builder.
          default: {
            jsonReader.A1();
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "BillingAgreement" + ")";
    }
  }
}
