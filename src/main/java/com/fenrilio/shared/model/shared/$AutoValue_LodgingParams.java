/*
 * Converts LodgingParams (an amount, a qr_code string and a list of Product) between Java values
 * and JSON objects with Gson. The nested TypeAdapter writes the three properties in a fixed order
 * and reads them in any order into a LodgingParams.Builder, skipping nulls and unknown names. The
 * products list goes through a Gson adapter for the full generic type List<Product>, so each
 * element is handled by whatever adapter Gson has for Product.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_LodgingParams extends $$AutoValue_LodgingParams {

  /**
   * The three values are forwarded unchanged to the superclass in this order.
   */
  $AutoValue_LodgingParams(BigDecimal amount, String qr_code, List<Product> products) {
    super(amount, qr_code, products);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LodgingParams> {

    private final Gson gson;
    private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Keyed by the parameterized type rather than List.class, so list elements come back as
     * Product and not as Gson's generic maps.
     */
    private volatile TypeAdapter<List<Product>> productListAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LodgingParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          this.bigDecimalAdapter = bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
        }
        bigDecimalAdapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("qr_code");
      if (object.qr_code() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.qr_code());
      }
      jsonWriter.name("products");
      if (object.products() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Product>> productListAdapter = this.productListAdapter;
        if (productListAdapter == null) {
          // getAdapter with a TypeToken returns TypeAdapter<?>, hence the unchecked cast; it holds
          // because the token describes exactly List<Product>.
          this.productListAdapter = productListAdapter = (TypeAdapter<List<Product>>) this.gson.getAdapter(
              TypeToken.getParameterized(List.class, Product.class));
        }
        // An empty list is written as [] and a null one as JSON null, so the two stay distinct.
        productListAdapter.write(jsonWriter, object.products());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LodgingParams read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LodgingParams.Builder builder = LodgingParams.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null products member leaves products unset, which differs from the empty list read
        // from [].
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "amount":
            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
            if (bigDecimalAdapter == null) {
              this.bigDecimalAdapter = bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
            }
            builder.setAmount(bigDecimalAdapter.read(jsonReader));
            break;
          case "qr_code":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setQr_code(stringAdapter.read(jsonReader));
            break;
          case "products":
            TypeAdapter<List<Product>> productListAdapter = this.productListAdapter;
            if (productListAdapter == null) {
              this.productListAdapter = productListAdapter = (TypeAdapter<List<Product>>) this.gson.getAdapter(
                  TypeToken.getParameterized(List.class, Product.class));
            }
            // Gson's collection adapter builds a new list for the value, and an element that
            // Product's adapter rejects fails the whole read.
            builder.setProducts(productListAdapter.read(jsonReader));
            break;
          default:
            // Skipping an unknown member keeps the reader aligned even when its value is a nested
            // object or array.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // build() is reached only after endObject, so truncated input throws before any
      // LodgingParams is made.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LodgingParams" + ")";
    }
  }
}
