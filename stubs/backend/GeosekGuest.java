package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.LongSupplier;

/**
 * Part of the stand-in backend (stubs/): the GeoSek guest-service actions of the guest screens
 * (activities_geosekapp), over in-memory state seeded from geosek.json: sign-in of a resident by
 * number, the balance and wallet of a place, the visits to the resident's places and the decision
 * on a pending one, the authorized and recurring lists with block/unblock, and the invited guests.
 */
final class GeosekGuest {

    private final JsonArray residents, visitors, authorized, guests;
    private final LongSupplier clock;
    private int nextId = 1000;

    GeosekGuest(JsonObject seed, LongSupplier clock) {
        this.clock = clock;
        residents = seed.getAsJsonArray("residents");
        authorized = seed.getAsJsonArray("authorized");
        guests = seed.getAsJsonArray("guests");
        visitors = seed.getAsJsonArray("visitors");
    }

    /** The answer to one action, or null when the action is not one of these. */
    synchronized JsonObject handle(String action, JsonObject body) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        switch (action) {
            case "login": {
                JsonObject user = find(residents, "number", str(body, "number"));
                if (user == null) return fail("El número no está registrado en GeoSek");
                o.add("user", user);
                return o;
            }
            case "wallet": {
                // the place's account balance and its wallet, as the residents' places hold them
                JsonObject place = null;
                for (JsonElement r : residents) {
                    JsonObject p = find(r.getAsJsonObject().getAsJsonArray("places"), "idreferencia", str(body, "idreferencia"));
                    if (p != null) place = p;
                }
                if (place == null) return fail("El lugar no existe");
                o.add("saldo", place.get("saldo"));
                o.add("cartera", place.get("monedero"));
                return o;
            }
            case "visitantes": {
                JsonArray data = new JsonArray();
                long now = clock.getAsLong() / 1000;
                for (String ref : str(body, "idreferencias").split(",")) {
                    for (JsonObject v : all(visitors, "idreferencia", ref)) {
                        // a seeded visit arrived secondsAgo before it was first listed
                        if (v.has("secondsAgo")) v.addProperty("fecha", now - v.remove("secondsAgo").getAsLong());
                        v.addProperty("activetime", now - v.get("fecha").getAsLong());
                        data.add(v);
                    }
                }
                o.add("data", data);
                return o;
            }
            case "autorizarvisita": {
                JsonObject v = find(visitors, "id", str(body, "id"));
                if (v == null) return fail("La visita no existe");
                if (!v.get("status").getAsString().equals("0")) return fail("La visita ya no está pendiente");
                v.addProperty("status", str(body, "status").equals("1") ? "1" : "13");
                return o;
            }
            case "autorizados": {
                JsonArray data = new JsonArray();
                for (JsonObject a : all(authorized, "idreferencia", str(body, "idreferencia"))) {
                    if (a.get("type").getAsString().equals(str(body, "type"))) data.add(a);
                }
                o.add("data", data);
                return o;
            }
            case "editrecurrente": {
                JsonObject a = find(authorized, "id", str(body, "id"));
                if (a == null) return fail("El invitado no existe");
                // "1" blocks (status 4), "2" unblocks (back to outside)
                a.addProperty("status", str(body, "status").equals("1") ? "4" : "1");
                return o;
            }
            case "invitados": {
                JsonArray data = new JsonArray();
                for (JsonObject g : all(guests, "idreferencia", str(body, "idreferencia"))) data.add(g);
                o.add("guests", data);
                return o;
            }
            case "nuevoinvitado": {
                JsonObject g = new JsonObject();
                String id = String.valueOf(++nextId);
                g.addProperty("idreferencia", str(body, "idreferencia"));
                g.addProperty("idadmin_users", id);
                g.addProperty("nombre", str(body, "nombre"));
                g.addProperty("user", str(body, "guest"));
                g.addProperty("end", Long.parseLong(str(body, "end")));
                g.addProperty("permanent", str(body, "permanent"));
                g.addProperty("QRalternative", "Q" + id);
                g.addProperty("customMessage", "");
                guests.add(g);
                o.add("guest", g);
                return o;
            }
            default:
                return null;
        }
    }

    private static JsonObject fail(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", error);
        return o;
    }

    private static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        java.util.List<JsonObject> found = all(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static java.util.List<JsonObject> all(JsonArray list, String key, String value) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
