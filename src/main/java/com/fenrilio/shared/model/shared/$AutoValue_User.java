package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

/**
 * Serialization layer over id, username and profile. Construction is passed straight to the
 * superclass.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  $AutoValue_User(
      Integer id,
      String username,
      Profile profile) {
    super(id, username, profile);
  }

  /**
   * Gson adapter for User. The nested Profile goes through whatever adapter Gson supplies for that
   * type, fetched once and cached.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Profile> profile_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public User read(a_2 jsonReader) throws IOException {
      // A null in place of the whole object yields null instead of a User.
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      User.Builder builder = User.builder();
      while (jsonReader.J()) {
        String _json_name = jsonReader.f0();
        // Null-valued keys are skipped, so a setter never receives null from this path.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        // Keys may arrive in any order, and a repeated key calls its setter again. Unknown names
        // go to A1() and set nothing.
        switch (_json_name) {
          case "id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = this.gson.q(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setId(integer_adapter.read(jsonReader));
            continue;
          }
          case "username": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.q(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setUsername(string_adapter.read(jsonReader));
            continue;
          }
          case "profile": {
            // The volatile field is copied to a local once. A concurrent first use may repeat the
            // lookup, and the last store wins.
            TypeAdapter<Profile> profile_adapter = this.profile_adapter;
            if (profile_adapter == null) {
              profile_adapter = this.gson.q(Profile.class);
              this.profile_adapter = profile_adapter;
            }
            builder.setProfile(profile_adapter.read(jsonReader));
            continue;
          }
          default: {
            jsonReader.A1();
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public void write(c_2 jsonWriter, User object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      // Output order is fixed. The names must match the case labels in read so the output reads
      // back into the same properties.
      jsonWriter.N("id");
      if (object.id() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.q(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.N("username");
      if (object.username() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.q(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.username());
      }
      jsonWriter.N("profile");
      if (object.profile() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<Profile> profile_adapter = this.profile_adapter;
        if (profile_adapter == null) {
          profile_adapter = this.gson.q(Profile.class);
          this.profile_adapter = profile_adapter;
        }
        profile_adapter.write(jsonWriter, object.profile());
      }
      jsonWriter.n();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "User" + ")";
    }

  }

}
