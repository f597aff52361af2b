/*
 * Converts a card with an Integer id, three strings, a list of CardToken and a Short flag to and
 * from a JSON object through Gson. write() emits the six keys in a fixed order, sending each
 * non-null value to a type adapter that is fetched once from the Gson instance and cached in a
 * volatile field. read() walks the object's keys in whatever order they appear and passes each
 * known value to the matching CardV2 builder setter before returning builder.build(). The three
 * string properties share one cached String adapter. The token list goes through Gson's adapter
 * for List of CardToken, which handles each element with the adapter Gson holds for CardToken.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_CardV2 extends $$AutoValue_CardV2 {

  /**
   * Passes all six values straight to the $$AutoValue_CardV2 constructor in the same order; this
   * class adds only the JSON adapter.
   */
  $AutoValue_CardV2(
      Integer cardId,
      String brand,
      String holder,
      String last4,
      List<CardToken> tokens,
      Short isDefault) {
    super(cardId, brand, holder, last4, tokens, isDefault);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CardV2> {

    private final Gson gson;
    /**
     * Each adapter field stays null until the first property of its type is written or read, so a
     * card whose properties are all null never looks one up.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<CardToken>> listCardTokenAdapter;
    private volatile TypeAdapter<Short> shortAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardV2 object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cardId");
      // Every key goes to name() before its null check, so a null property still has its key,
      // followed by the same nullValue() call used for a null card.
      if (object.cardId() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, and a fresh lookup is stored back before
        // use, so later calls skip gson.getAdapter for Integer.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.cardId());
      }
      jsonWriter.name("brand");
      if (object.brand() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.brand());
      }
      jsonWriter.name("holder");
      if (object.holder() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.holder());
      }
      jsonWriter.name("last4");
      if (object.last4() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.last4());
      }
      jsonWriter.name("tokens");
      if (object.tokens() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CardToken>> listCardTokenAdapter = this.listCardTokenAdapter;
        if (listCardTokenAdapter == null) {
          // TypeToken.getParameterized builds the List of CardToken type at runtime, and
          // getAdapter returns an adapter typed to the wildcard, so the cast restores the element
          // type. An empty list writes as an empty JSON array.
          this.listCardTokenAdapter = listCardTokenAdapter = (TypeAdapter<List<CardToken>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CardToken.class));
        }
        listCardTokenAdapter.write(jsonWriter, object.tokens());
      }
      jsonWriter.name("isDefault");
      if (object.isDefault() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Short> shortAdapter = this.shortAdapter;
        if (shortAdapter == null) {
          this.shortAdapter = shortAdapter = this.gson.getAdapter(Short.class);
        }
        // isDefault is written through the Short adapter, so a value of 1, for example, appears as
        // the number 1 rather than as a boolean.
        shortAdapter.write(jsonWriter, object.isDefault());
      }
      jsonWriter.endObject();
    }

    @Override
    public CardV2 read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without touching the builder. Any input other than an
      // object then fails in beginObject().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CardV2.Builder builder = CardV2.builder();
      while (jsonReader.hasNext()) {
        // Keys may come in any order. A key that appears twice calls its setter a second time with
        // the later value.
        String _name = jsonReader.nextName();
        // A JsonToken.NULL value is consumed and skipped, so its setter is never called with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cardId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.setCardId(integerAdapter.read(jsonReader));
            break;
          }
          case "brand": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setBrand(stringAdapter.read(jsonReader));
            break;
          }
          case "holder": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setHolder(stringAdapter.read(jsonReader));
            break;
          }
          case "last4": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setLast4(stringAdapter.read(jsonReader));
            break;
          }
          case "tokens": {
            TypeAdapter<List<CardToken>> listCardTokenAdapter = this.listCardTokenAdapter;
            if (listCardTokenAdapter == null) {
              this.listCardTokenAdapter = listCardTokenAdapter = (TypeAdapter<List<CardToken>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CardToken.class));
            }
            // A JSON array of token objects is read element by element into a List before it is
            // handed to setTokens.
            builder.setTokens(listCardTokenAdapter.read(jsonReader));
            break;
          }
          case "isDefault": {
            TypeAdapter<Short> shortAdapter = this.shortAdapter;
            if (shortAdapter == null) {
              this.shortAdapter = shortAdapter = this.gson.getAdapter(Short.class);
            }
            builder.setIsDefault(shortAdapter.read(jsonReader));
            break;
          }
          // Keys that are not listed are passed to skipValue(), and the loop goes on to the next
          // key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whatever the builder holds after the loop goes to build(). Keys absent from the input, or
      // given as JSON null, leave their properties unset there.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CardV2" + ")";
    }
  }
}
