/*
 * Converts Profile values to and from JSON objects through Gson, using eight keys. id and userId
 * are integers; the other six are strings, including firstName, lastName and the two phone fields.
 * The nested GsonTypeAdapter writes the keys in declaration order, with an explicit null for each
 * missing property. On reading, it accepts the keys in any order and fills a Profile.Builder, then
 * calls build(). Only two adapters are ever fetched from the Gson instance: one Integer adapter
 * shared by both numeric keys and one String adapter shared by all six text keys.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_Profile extends $$AutoValue_Profile {

  /**
   * The arguments are handed to the superclass constructor by position. Six of them are
   * consecutive Strings, so a swap such as firstName with lastName compiles without complaint and
   * exchanges the two names in every Profile built this way.
   */
  $AutoValue_Profile(final Integer id, final Integer userId, final String facebookId, final String firstName, final String lastName, final String phoneAreaCode, final String phoneNumber, final String facebookEmail) {
    super(id, userId, facebookId, firstName, lastName, phoneAreaCode, phoneNumber, facebookEmail);
  }
  /**
   * Adapters come from gson.getAdapter(...) on first use and are cached in volatile fields, so a stored one
   * is visible to other threads using this instance. A race on first use can fetch twice, and
   * either result is kept.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Profile> {

    /**
     * This is the only source of adapters. It is fixed at construction, so both directions resolve
     * types through the same configuration.
     */
    private final Gson gson;
    /**
     * This one adapter is shared by id and userId, so it is fetched once even though two keys use
     * it.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * This one adapter is shared by all six String properties. After the first non-null string is
     * written or read, no further lookups occur.
     */
    private volatile TypeAdapter<String> string_adapter;
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public void write(final JsonWriter writer, final Profile object) throws IOException {
      // A null Profile becomes JSON null, and read turns that back into a null Profile, so a null
      // value round-trips.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Keys are written in the same order as the constructor parameters. Each must equal a case
      // label in read, or that value is dropped on the way back in.
      writer.name("id");
      // A null id is written as "id": null rather than being left out. For example, a Profile
      // holding only firstName still produces eight keys, seven of them null.
      if (object.id() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        // The Integer adapter writes a JSON number. read expects the same token for this key.
        integer_adapter.write(writer, object.id());
      }
      writer.name("userId");
      if (object.userId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(writer, object.userId());
      }
      writer.name("facebookId");
      if (object.facebookId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        // String values are written as JSON strings, so digits in the phone fields keep any
        // leading zeros instead of being turned into numbers.
        string_adapter.write(writer, object.facebookId());
      }
      writer.name("firstName");
      if (object.firstName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.firstName());
      }
      writer.name("lastName");
      if (object.lastName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.lastName());
      }
      writer.name("phoneAreaCode");
      if (object.phoneAreaCode() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.phoneAreaCode());
      }
      writer.name("phoneNumber");
      if (object.phoneNumber() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.phoneNumber());
      }
      writer.name("facebookEmail");
      if (object.facebookEmail() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.facebookEmail());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Profile read(final JsonReader reader) throws IOException {
      // A top-level null yields a null Profile. Any other token that does not start an object
      // makes beginObject throw.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // A new builder is made for each call, so parallel reads on this adapter share nothing
      // mutable except the two cached adapters.
      Profile.Builder builder = Profile.builder();
      // A key with a JsonToken.NULL value is consumed and skipped, so its setter is never called with
      // null. A duplicated key calls the setter twice, and the last value wins.
      while (reader.hasNext()) {
        final String name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = this.gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            // read on the Integer adapter consumes just this value and leaves the reader at the
            // next key for the loop condition.
            builder.setId(integer_adapter.read(reader));
            continue;
          }
          case "userId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = this.gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setUserId(integer_adapter.read(reader));
            continue;
          }
          case "facebookId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            // Each String case reads one value and then continues, so the order of keys in the
            // input does not matter.
            builder.setFacebookId(string_adapter.read(reader));
            continue;
          }
          case "firstName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setFirstName(string_adapter.read(reader));
            continue;
          }
          case "lastName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setLastName(string_adapter.read(reader));
            continue;
          }
          case "phoneAreaCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setPhoneAreaCode(string_adapter.read(reader));
            continue;
          }
          case "phoneNumber": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setPhoneNumber(string_adapter.read(reader));
            continue;
          }
          case "facebookEmail": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setFacebookEmail(string_adapter.read(reader));
            continue;
          }
          default: {
            // Keys with no case above go to skipValue() and do not touch the builder.
            reader.skipValue();
          }
        }
      }
      // The closing brace is consumed here so that an enclosing reader, such as one walking a JSON
      // array of profiles, stays in step.
      reader.endObject();
      // Keys that were absent, explicitly null or unrecognised leave their builder property unset,
      // and build() decides what an unset property means.
      return builder.build();
    }

    @Override
    public String toString() {
      // The result is always the text TypeAdapter(Profile), independent of the Gson instance.
      return "TypeAdapter(" + "Profile" + ")";
    }
  }
}
