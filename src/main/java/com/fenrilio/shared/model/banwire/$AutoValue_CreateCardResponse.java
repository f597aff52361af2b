/*
 * Converts `CreateCardResponse` to and from a JSON object with the keys id, token, task, result,
 * exists and error. `read` feeds each recognized member into a fresh `Builder` and builds at the
 * end. `write` pulls values through the accessors and emits all six keys in a fixed order. The
 * Integer, String and Boolean adapters are fetched lazily from the supplied `Gson` and cached in
 * volatile fields that both directions share. A value written by `write` reads back through `read`
 * into an equal object, because nulls are written explicitly and skipped on reading.
 */
package com.fenrilio.shared.model.banwire;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Gson TypeAdapter for CreateCardResponse.
 */
abstract class $AutoValue_CreateCardResponse extends $$AutoValue_CreateCardResponse {

  /**
   * Only forwards the six values to the parent, which stores them.
   */
  $AutoValue_CreateCardResponse(final Integer id, final String token, final String task, final Boolean result, final Boolean exists, final String error) {
    super(id, token, task, result, exists, error);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CreateCardResponse> {

    /**
     * Used only to look up the per-type adapters on first use.
     */
    private final Gson gson;

    /**
     * Stays null until the first id is read or written. If two threads race here, each may call
     * `getAdapter`, and each then works with its own local copy.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CreateCardResponse read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null result, not an empty response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final CreateCardResponse.Builder builder = CreateCardResponse.builder();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and skipped, so that builder field stays
        // null. For example, {"id":null} yields id() == null, the same as leaving id out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and are case-sensitive. If a key appears twice, the setter runs again
        // and the later value wins.
        switch (_name) {
          case "id": {
            // Reads the cache into a local so the value used below cannot change mid-call, then
            // fills the cache if it is empty.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = (TypeAdapter<Integer>)gson.getAdapter(Integer.class);
            }
            builder.setId(integerAdapter.read(jsonReader));
            break;
          }
          case "token": {
            // token, task and error share this one String adapter cache.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = (TypeAdapter<String>)gson.getAdapter(String.class);
            }
            builder.setToken(stringAdapter.read(jsonReader));
            break;
          }
          case "task": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = (TypeAdapter<String>)gson.getAdapter(String.class);
            }
            builder.setTask(stringAdapter.read(jsonReader));
            break;
          }
          case "result": {
            // result and exists share one Boolean adapter cache.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = (TypeAdapter<Boolean>) gson.getAdapter(Boolean.class);
            }
            builder.setResult(booleanAdapter.read(jsonReader));
            break;
          }
          case "exists": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = (TypeAdapter<Boolean>)gson.getAdapter(Boolean.class);
            }
            builder.setExists(booleanAdapter.read(jsonReader));
            break;
          }
          case "error": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = (TypeAdapter<String>)gson.getAdapter(String.class);
            }
            builder.setError(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // An unrecognized key has its whole value skipped, including nested objects or arrays,
            // so extra fields in the input do no harm.
            jsonReader.skipValue();
          }
        }
      }
      // Fails if the object is not closed. Fields never seen stay null in the built result.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CreateCardResponse object) throws IOException {
      // A null response is written as a JSON null value instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The key is written before its value in every case. A null field becomes an explicit null,
      // so the adapter is never handed a null.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = (TypeAdapter<Integer>)gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("token");
      if (object.token() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter<String>)gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.token());
      }
      jsonWriter.name("task");
      if (object.task() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter<String>)gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.task());
      }
      jsonWriter.name("result");
      if (object.result() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = (TypeAdapter<Boolean>)gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.result());
      }
      jsonWriter.name("exists");
      if (object.exists() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = (TypeAdapter<Boolean>)gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.exists());
      }
      jsonWriter.name("error");
      if (object.error() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter<String>)gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.error());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Returns a fixed label that names the handled type.
      return "TypeAdapter(" + "CreateCardResponse" + ")";
    }

  }

}
