package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Gson adapter of Country; JSON keys are the property names.
 */
abstract class $AutoValue_Country extends $$AutoValue_Country {

  $AutoValue_Country(
      Integer id,
      String name,
      List<StateProvince> provinces) {
    super(id, name, provinces);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Country> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<StateProvince>> list__stateProvince_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Country object) throws IOException {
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
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("provinces");
      if (object.provinces() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StateProvince>> list__stateProvince_adapter = this.list__stateProvince_adapter;
        if (list__stateProvince_adapter == null) {
          list__stateProvince_adapter = (TypeAdapter<List<StateProvince>>) gson.getAdapter(TypeToken.getParameterized(List.class, StateProvince.class));
          this.list__stateProvince_adapter = list__stateProvince_adapter;
        }
        list__stateProvince_adapter.write(jsonWriter, object.provinces());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Country read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Country.Builder builder = Country.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setId(integer_adapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setName(string_adapter.read(jsonReader));
            break;
          }
          case "provinces": {
            TypeAdapter<List<StateProvince>> list__stateProvince_adapter = this.list__stateProvince_adapter;
            if (list__stateProvince_adapter == null) {
              list__stateProvince_adapter = (TypeAdapter<List<StateProvince>>) gson.getAdapter(TypeToken.getParameterized(List.class, StateProvince.class));
              this.list__stateProvince_adapter = list__stateProvince_adapter;
            }
            builder.setProvinces(list__stateProvince_adapter.read(jsonReader));
            break;
          }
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
      return "TypeAdapter(Country)";
    }
  }
}
