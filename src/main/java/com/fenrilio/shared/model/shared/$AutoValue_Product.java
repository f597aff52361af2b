/*
 * Converts Product values to and from JSON objects through Gson, using the keys product_id, name,
 * price, tax and subscription. The nested GsonTypeAdapter writes all five keys in that fixed
 * order, with an explicit null for any missing property. On reading, it accepts the keys in any
 * order and feeds them into a Product.Builder before calling build(). It keeps the Gson instance
 * it was built with and fetches each per-type adapter from it only when first needed. price and
 * tax share one Double adapter, and the nested subscription is handled by whatever adapter Gson
 * resolves for Subscription.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_Product extends $$AutoValue_Product {

  /**
   * The arguments go to the superclass constructor by position, so this order must match that
   * constructor. Swapping price and tax, which are both Double, would still compile but would
   * silently exchange the two values.
   */
  $AutoValue_Product(final Integer product_id, final String name, final Double price, final Double tax, final Subscription subscription) {
    super(product_id, name, price, tax, subscription);
  }
  /**
   * The property-type adapters come from gson.getAdapter(...) on first use and are kept in volatile fields,
   * so a stored adapter is visible to every thread using this instance. Two threads racing on
   * first use may both fetch one, and either result is kept.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Product> {

    /**
     * Every property adapter is looked up from this instance, so read and write both depend on it;
     * it is set once here and never replaced.
     */
    private final Gson gson;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * One cached Double adapter serves both price and tax, and whichever of those two keys is
     * handled first fills it.
     */
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<Subscription> subscription_adapter;
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public void write(final JsonWriter writer, final Product object) throws IOException {
      // A null Product is written as the JSON literal null rather than an empty object, which
      // mirrors the null check at the top of read.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Each key written here must equal a case label in read, or the value will not read back. A
      // renamed key would fall into the default branch and be skipped.
      writer.name("product_id");
      // A null property is still written as "key": null, so a non-null Product always produces all
      // five keys. When read back, those nulls are skipped and the builder property stays unset.
      if (object.product_id() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(writer, object.product_id());
      }
      writer.name("name");
      if (object.name() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.name());
      }
      writer.name("price");
      if (object.price() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          double__adapter = this.gson.getAdapter(Double.class);
          this.double__adapter = double__adapter;
        }
        double__adapter.write(writer, object.price());
      }
      writer.name("tax");
      if (object.tax() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          double__adapter = this.gson.getAdapter(Double.class);
          this.double__adapter = double__adapter;
        }
        double__adapter.write(writer, object.tax());
      }
      // The nested Subscription is written by the adapter Gson resolves for that type, so its JSON
      // shape is decided there and not in this method.
      writer.name("subscription");
      if (object.subscription() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Subscription> subscription_adapter = this.subscription_adapter;
        if (subscription_adapter == null) {
          subscription_adapter = this.gson.getAdapter(Subscription.class);
          this.subscription_adapter = subscription_adapter;
        }
        subscription_adapter.write(writer, object.subscription());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Product read(final JsonReader reader) throws IOException {
      // A top-level JSON null gives back a null Product. Any other token that is not an object
      // start makes beginObject throw.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // A new builder is made on each call, so concurrent reads share nothing mutable except the
      // cached adapters.
      Product.Builder builder = Product.builder();
      // A key whose value is JsonToken.NULL is consumed and skipped, so the builder is not called for
      // it. A repeated key calls the setter again, and the last value wins.
      while (reader.hasNext()) {
        final String name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "product_id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = this.gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            // The adapter's read consumes exactly the value after the key, which leaves the reader
            // on the next name for the loop.
            builder.setProduct_id(integer_adapter.read(reader));
            continue;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setName(string_adapter.read(reader));
            continue;
          }
          case "price": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              double__adapter = this.gson.getAdapter(Double.class);
              this.double__adapter = double__adapter;
            }
            builder.setPrice(double__adapter.read(reader));
            continue;
          }
          case "tax": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              double__adapter = this.gson.getAdapter(Double.class);
              this.double__adapter = double__adapter;
            }
            builder.setTax(double__adapter.read(reader));
            continue;
          }
          case "subscription": {
            TypeAdapter<Subscription> subscription_adapter = this.subscription_adapter;
            if (subscription_adapter == null) {
              subscription_adapter = this.gson.getAdapter(Subscription.class);
              this.subscription_adapter = subscription_adapter;
            }
            builder.setSubscription(subscription_adapter.read(reader));
            continue;
          }
          default: {
            // Keys not listed above go to skipValue() and never reach the builder.
            reader.skipValue();
          }
        }
      }
      // Consuming the closing brace here lets a caller that is reading an enclosing array or
      // object carry on from the next token.
      reader.endObject();
      // Properties that were never seen, or were seen only as null, are passed to build() unset,
      // and build() decides how to handle them.
      return builder.build();
    }

    @Override
    public String toString() {
      // The result is always the text TypeAdapter(Product), whatever Gson instance was supplied.
      return "TypeAdapter(" + "Product" + ")";
    }
  }
}
