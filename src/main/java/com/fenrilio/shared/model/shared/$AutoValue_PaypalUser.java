/*
 * Converts PaypalUser values, made up of six String properties, to and from flat JSON objects.
 * write emits token, baToken, email, firstName, lastName and payerId in that order, while read
 * accepts them in any order and sets each one on a PaypalUser.Builder before calling build().
 * Every value passes through one String adapter that the supplied Gson provides, fetched on first
 * need and cached in a volatile field shared by both methods. On read, JSON nulls and unknown keys
 * leave the builder untouched.
 */
package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

 abstract class $AutoValue_PaypalUser extends $$AutoValue_PaypalUser {

  /**
   * Passes the six values unchanged to the superclass constructor, and their order here must match
   * that constructor's order.
   */
  $AutoValue_PaypalUser(
      String token,
      String baToken,
      String email,
      String firstName,
      String lastName,
      String payerId) {
    super(token, baToken, email, firstName, lastName, payerId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PaypalUser> {
    private final Gson gson;
    /**
     * One String adapter serves all six properties. It is fetched from gson.getAdapter on first use
     * and then reused.
     */
    private volatile TypeAdapter<String> string_adapter;

    /**
     * The Gson must not be null, because the first non-null property calls gson.getAdapter on it.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaypalUser object) throws IOException {
      // A null user is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is written in this fixed order, with nullValue() taking the place of any null
      // value.
      jsonWriter.name("token");
      // Whether a name followed by nullValue() appears in the output depends on the writer's
      // serializeNulls setting, since that call drops the name when the setting is off.
      if (object.token() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write use the same
        // adapter. If two threads race on first use, both may fetch one, and the later store
        // simply replaces the earlier.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.token());
      }
      jsonWriter.name("baToken");
      if (object.baToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.baToken());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("firstName");
      if (object.firstName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.firstName());
      }
      jsonWriter.name("lastName");
      if (object.lastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.lastName());
      }
      jsonWriter.name("payerId");
      if (object.payerId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.payerId());
      }
      // All six names have been visited at this point, so the written key set never depends on
      // which values are present.
      jsonWriter.endObject();
    }

    /**
     * Builds one user from one JSON object. For
     * {"email":"e","payerId":null,"nickname":"n","token":"t"}, email becomes "e". The payerId null
     * is consumed and leaves payerId unset, nickname is skipped, and token becomes "t"; build()
     * then produces the user.
     */
    @Override
    public PaypalUser read(JsonReader jsonReader) throws IOException {
      // A bare NULL in place of the object yields null once nextNull() has consumed it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // A token that is neither NULL nor the start of an object makes beginObject() throw an
      // IllegalStateException.
      jsonReader.beginObject();
      PaypalUser.Builder builder = PaypalUser.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Handling a JSON null here means no setter is ever passed null, and the property keeps
        // whatever state the builder had.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so a key such as "ba_token" or "BaToken" falls to
        // the default branch. A repeated key calls its setter again with the later value.
        switch (_name) {
          case "token": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setToken(string_adapter.read(jsonReader));
            break;
          }
          case "baToken": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setBaToken(string_adapter.read(jsonReader));
            break;
          }
          case "email": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setEmail(string_adapter.read(jsonReader));
            break;
          }
          case "firstName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setFirstName(string_adapter.read(jsonReader));
            break;
          }
          case "lastName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setLastName(string_adapter.read(jsonReader));
            break;
          }
          case "payerId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.setPayerId(string_adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys go to skipValue() and are otherwise ignored.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the caller's reader sits just after this object.
      jsonReader.endObject();
      // Only the properties that arrived with non-null values have been set. Any check for absent
      // values is left to build().
      return builder.build();
    }

    /**
     * A fixed label naming the target type, useful when inspecting which adapter a Gson instance
     * holds.
     */
    @Override
    public String toString() {
      return ("TypeAdapter(" + "PaypalUser" + ")");
    }
  }

}
