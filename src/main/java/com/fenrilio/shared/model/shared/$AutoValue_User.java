/*
 * Maps User values to and from JSON objects with the keys id, username and profile. The abstract
 * class forwards its three values to its superclass, and the nested GsonTypeAdapter performs the
 * conversion. The adapter fetches an Integer, a String and a Profile delegate from its Gson on
 * first need and caches them for both directions. read gathers values in a User.Builder and builds
 * once the object closes, and write emits the keys in a fixed order.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_User extends $$AutoValue_User {

  $AutoValue_User(
      Integer id,
      String username,
      Profile profile) {
    super(id, username, profile);
  }

  /**
   * Both read and write consult the same lazily filled delegate fields, so a delegate cached
   * during a write is reused by a later read.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Profile is a nested value. Its delegate reads or writes the whole nested JSON value in one
     * call, using whatever adapter the Gson returns for Profile.class.
     */
    private volatile TypeAdapter<Profile> profile_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public User read(JsonReader jsonReader) throws IOException {
      // A JSON null where a User is expected gives null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      User.Builder builder = User.builder();
      while (jsonReader.hasNext()) {
        String _json_name = jsonReader.nextName();
        // A null for any key is consumed and ignored, so a null profile leaves the builder as if
        // the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order, and a repeated key calls its setter again. Unknown names
        // go to skipValue() and set nothing.
        switch (_json_name) {
          case "id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = this.gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setId(integer_adapter.read(jsonReader));
            continue;
          }
          case "username": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setUsername(string_adapter.read(jsonReader));
            continue;
          }
          case "profile": {
            TypeAdapter<Profile> profile_adapter = this.profile_adapter;
            if (profile_adapter == null) {
              profile_adapter = this.gson.getAdapter(Profile.class);
              this.profile_adapter = profile_adapter;
            }
            // After the delegate returns, the reader sits past the nested value, ready for the
            // next name.
            builder.setProfile(profile_adapter.read(jsonReader));
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace must be consumed here, or an enclosing array or object would see it
      // next.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      // A null User writes a plain JSON null, matching read's null branch.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("username");
      if (object.username() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.username());
      }
      // Here, nullValue() leaves the profile pair in or out depending on the writer's
      // serializeNulls setting.
      jsonWriter.name("profile");
      if (object.profile() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Profile> profile_adapter = this.profile_adapter;
        if (profile_adapter == null) {
          profile_adapter = this.gson.getAdapter(Profile.class);
          this.profile_adapter = profile_adapter;
        }
        profile_adapter.write(jsonWriter, object.profile());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "User" + ")";
    }

  }

}
