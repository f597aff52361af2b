package com.fenrilio.shared.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import sj.a_2;
import sj.b_2;
import sj.c_2;

 /**
  * Value layer for six string properties: token, baToken, email, firstName, lastName and payerId.
  */
 abstract class $AutoValue_PaypalUser extends $$AutoValue_PaypalUser {

  $AutoValue_PaypalUser(
      String token,
      String baToken,
      String email,
      String firstName,
      String lastName,
      String payerId) {
    // Arguments go to the superclass in the order they are declared. All six are String, so
    // swapping two still compiles and silently mixes up the values.
    super(token, baToken, email, firstName, lastName, payerId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PaypalUser> {
    private final Gson gson;
    /**
     * One String adapter serves all six properties. It is fetched from gson.q on first use and
     * then reused.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(c_2 jsonWriter, PaypalUser object) throws IOException {
      if (object == null) {
        jsonWriter.Z();
        return;
      }
      jsonWriter.k();
      // Every key is written in this fixed order, with Z taking the place of any null value.
      jsonWriter.N("token");
      if (object.token() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.token());
      }
      jsonWriter.N("baToken");
      if (object.baToken() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.baToken());
      }
      jsonWriter.N("email");
      if (object.email() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.email());
      }
      jsonWriter.N("firstName");
      if (object.firstName() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.firstName());
      }
      jsonWriter.N("lastName");
      if (object.lastName() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.lastName());
      }
      jsonWriter.N("payerId");
      if (object.payerId() == null) {
        jsonWriter.Z();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.q(String.class);
        }
        string_adapter.write(jsonWriter, object.payerId());
      }
      jsonWriter.n();
    }

    @Override
    public PaypalUser read(a_2 jsonReader) throws IOException {
      // A bare NULL in place of the object yields null once j0 has consumed it.
      if (jsonReader.G0() == b_2.NULL) {
        jsonReader.j0();
        return null;
      }
      jsonReader.e();
      PaypalUser.Builder builder = PaypalUser.builder();
      while (jsonReader.J()) {
        String _name = jsonReader.f0();
        // A NULL value is consumed and its setter skipped. For example, a null email leaves email
        // unset on the builder.
        if (jsonReader.G0() == b_2.NULL) {
          jsonReader.j0();
          continue;
        }
        switch (_name) {
          case "token": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setToken(string_adapter.read(jsonReader));
            break;
          }
          case "baToken": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setBaToken(string_adapter.read(jsonReader));
            break;
          }
          case "email": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setEmail(string_adapter.read(jsonReader));
            break;
          }
          case "firstName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setFirstName(string_adapter.read(jsonReader));
            break;
          }
          case "lastName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setLastName(string_adapter.read(jsonReader));
            break;
          }
          case "payerId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.q(String.class);
            }
            builder.setPayerId(string_adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys go to A1 and are otherwise ignored.
            jsonReader.A1();
          }
        }
      }
      jsonReader.n();
      return builder.build();
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "PaypalUser" + ")");
    }
  }

}
