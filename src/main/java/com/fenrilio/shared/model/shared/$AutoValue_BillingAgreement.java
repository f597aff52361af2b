package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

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
    public void write(JsonWriter jsonWriter, BillingAgreement object) throws IOException {
      // A null agreement returns here before any key is passed to name().
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token_id");
      // A null property gets the same nullValue() call as a null agreement instead of going through
      // the String adapter.
      if (object.token_id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.token_id());
      }
      jsonWriter.name("links");
      if (object.links() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PaypalLink>> listPaypalLinkAdapter = this.listPaypalLinkAdapter;
        if (listPaypalLinkAdapter == null) {
          // A parameterized TypeToken keeps PaypalLink as the element type, which a plain
          // List.class would lose to erasure.
          this.listPaypalLinkAdapter = listPaypalLinkAdapter = (TypeAdapter<List<PaypalLink>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PaypalLink.class));
        }
        listPaypalLinkAdapter.write(jsonWriter, object.links());
      }
      jsonWriter.endObject();
    }

    @Override
    public BillingAgreement read(JsonReader jsonReader) throws IOException {
      // A top-level JsonToken.NULL is consumed and gives null, not an empty agreement.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BillingAgreement.Builder builder = BillingAgreement.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JsonToken.NULL is consumed and skipped. Its setter is never called, so
        // that property stays at whatever the builder holds.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "token_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setToken_id(stringAdapter.read(jsonReader));
            break;
          }
          case "links": {
            TypeAdapter<List<PaypalLink>> listPaypalLinkAdapter = this.listPaypalLinkAdapter;
            if (listPaypalLinkAdapter == null) {
              this.listPaypalLinkAdapter = listPaypalLinkAdapter = (TypeAdapter<List<PaypalLink>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PaypalLink.class));
            }
            builder.setLinks(listPaypalLinkAdapter.read(jsonReader));
            break;
          }
          // Keys other than token_id and links are handed to skipValue() and never reach the
          // builder.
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
      return "TypeAdapter(" + "BillingAgreement" + ")";
    }
  }
}
