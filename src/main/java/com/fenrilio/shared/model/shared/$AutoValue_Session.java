/*
 * Converts Session values to and from JSON objects through Gson, using seven keys. id is a Long;
 * userId and status are Integers; token, ipAddress and created are Strings; and user is a nested
 * User object. The nested GsonTypeAdapter writes the keys in that order, with explicit nulls for
 * missing properties. On reading, it accepts the keys in any order and fills a Session.Builder
 * before calling build(). Four adapters are fetched lazily from the Gson instance; the Integer and
 * String adapters are each shared across several keys, and the nested user is handled by whatever
 * adapter Gson resolves for User.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_Session extends $$AutoValue_Session {

  /**
   * The arguments are passed to the superclass constructor by position. userId and status are both
   * Integers, so swapping them compiles but mislabels the user reference as a status code.
   */
  $AutoValue_Session(final Long id, final String token, final Integer userId, final Integer status, final String ipAddress, final String created, final User user) {
    super(id, token, userId, status, ipAddress, created, user);
  }
  /**
   * Adapters for Long, String, Integer and User come from gson.getAdapter(...) on first use and are cached
   * in volatile fields, so other threads using this instance see a stored one. A first-use race
   * may fetch twice, and either result is kept.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Session> {

    /**
     * All four property adapters are resolved through this one instance, which is fixed at
     * construction.
     */
    private final Gson gson;
    /**
     * id alone uses a Long, so values beyond the Integer range survive. For example, 3000000000 is
     * above 2147483647 but still fits here.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * This adapter is shared by userId and status, so it is fetched once for both keys.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * The nested user goes through the adapter Gson returns for User, so its JSON shape is set
     * there and not in this class.
     */
    private volatile TypeAdapter<User> user_adapter;
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public void write(final JsonWriter writer, final Session object) throws IOException {
      // A null Session becomes JSON null, and read maps that back to null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Each key written here must equal a case label in read, or that property is skipped when
      // the JSON is read back.
      writer.name("id");
      // A null id is written as "id": null rather than left out, so a non-null Session always
      // produces all seven keys.
      if (object.id() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = this.gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        long__adapter.write(writer, object.id());
      }
      writer.name("token");
      if (object.token() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.token());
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
      writer.name("status");
      if (object.status() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(writer, object.status());
      }
      writer.name("ipAddress");
      if (object.ipAddress() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(writer, object.ipAddress());
      }
      writer.name("created");
      if (object.created() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        // created is written as the plain string it holds; no date parsing or formatting takes
        // place in this adapter.
        string_adapter.write(writer, object.created());
      }
      // A Session with no user writes "user": null, and on reading that null is skipped, leaving
      // user unset in the builder.
      writer.name("user");
      if (object.user() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<User> user_adapter = this.user_adapter;
        if (user_adapter == null) {
          user_adapter = this.gson.getAdapter(User.class);
          this.user_adapter = user_adapter;
        }
        user_adapter.write(writer, object.user());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Session read(final JsonReader reader) throws IOException {
      // A top-level null yields a null Session. A token that does not start an object makes
      // beginObject throw.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // A new builder is made per call, so concurrent reads share only the cached adapters.
      Session.Builder builder = Session.builder();
      // A key with a JsonToken.NULL value is consumed and skipped, so its setter is not called. A
      // repeated key calls the setter again, and the last value wins.
      while (reader.hasNext()) {
        final String name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "id": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              long__adapter = this.gson.getAdapter(Long.class);
              this.long__adapter = long__adapter;
            }
            // The Long adapter reads this key's value only, keeping the reader on the next name.
            builder.setId(long__adapter.read(reader));
            continue;
          }
          case "token": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setToken(string_adapter.read(reader));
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
          case "status": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = this.gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setStatus(integer_adapter.read(reader));
            continue;
          }
          case "ipAddress": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setIpAddress(string_adapter.read(reader));
            continue;
          }
          case "created": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setCreated(string_adapter.read(reader));
            continue;
          }
          case "user": {
            TypeAdapter<User> user_adapter = this.user_adapter;
            if (user_adapter == null) {
              user_adapter = this.gson.getAdapter(User.class);
              this.user_adapter = user_adapter;
            }
            // The User adapter consumes the whole nested object, including its closing brace,
            // before the loop checks hasNext again.
            builder.setUser(user_adapter.read(reader));
            continue;
          }
          default: {
            // Keys with no case above go to skipValue() and leave the builder untouched.
            reader.skipValue();
          }
        }
      }
      // The closing brace is consumed so that an enclosing reader continues at the token after
      // this session.
      reader.endObject();
      // Properties that were missing, null or under unknown keys stay unset when build() runs, and
      // build() decides what follows from that.
      return builder.build();
    }

    @Override
    public String toString() {
      // The result is always the text TypeAdapter(Session), whatever Gson instance was supplied.
      return "TypeAdapter(" + "Session" + ")";
    }
  }
}
