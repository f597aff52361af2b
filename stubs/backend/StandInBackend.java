/*
 * STAND-IN, not the real backend. One local HTTP server that stands in for every backend service the
 * app calls: the main API (api.FenrilioApi), bus tracking (BusApiService), notifications
 * (NotificationsApiService), the guest service (ApiServiceGuest and the Volley GuestRequest) and the
 * image upload (ApiImageAdapter). It listens on 127.0.0.1 only, keeps its state in memory, computes
 * each answer from the requests and the seed files beside it, and prints the one-time codes that the
 * real system would send by SMS or WhatsApp to its log.
 *
 * Run alone: java -cp target/classes:<gson> backend.StandInBackend [port]
 * In tests: StandInBackend.startShared() picks a free port and points the app's base-URL settings at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBackend {
    /** The settings read where each service's base URL is built. */
    public static final String API_URL = "fenrilio.api.url";
    public static final String BUS_URL = "fenrilio.bus.url";
    public static final String NOTIFICATIONS_URL = "fenrilio.notifications.url";
    public static final String GUEST_URL = "fenrilio.guest.url";
    public static final String IMAGE_URL = "fenrilio.image.url";

    private static final long SESSION_TTL = 30L * 24 * 3600 * 1000;
    private static final long CODE_TTL = 10L * 60 * 1000;
    private static final ZoneId LOCAL = ZoneId.of("America/Mexico_City");
    private static final BigDecimal VAT = new BigDecimal("0.16");
    private static StandInBackend shared;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private long clockOffset;
    private int nextId = 1000;
    private long lastRecord;

    // seed
    private final Map<Integer, JsonObject> zones = new LinkedHashMap<>();
    private final JsonArray venues;
    private final JsonArray busRoutes;
    private final List<JsonObject> deviceData = new ArrayList<>();
    private final JsonObject deviceFeatures = new JsonObject();
    private final Map<String, JsonObject> qrCodes = new HashMap<>();
    private final JsonObject products;
    private final Map<String, Map<Integer, JsonObject>> catalog = new HashMap<>();

    // state
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, PendingCode> codes = new HashMap<>();
    private final Map<Long, JsonObject> oxxoOrders = new HashMap<>();
    private final Map<String, JsonObject> paymentIntents = new HashMap<>();
    private final Map<String, Long> valetTickets = new HashMap<>();
    private final List<JsonObject> barrierOpenings = new ArrayList<>();
    private final Map<String, Integer> images = new HashMap<>();
    private final Map<String, Boolean> alerts = new HashMap<>();

    static final class User {
        int id;
        String username, firstName, lastName, areaCode, phone, password, firebaseId, pendingAreaCode, pendingPhone;
        int useWhatsapp;
        boolean verified;
        BigDecimal funds = BigDecimal.ZERO;
        final List<JsonObject> vehicles = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> paypal = new ArrayList<>();
        final List<JsonObject> payments = new ArrayList<>();
        final Map<String, JsonObject> parkingStays = new HashMap<>();
        JsonArray geosek = new JsonArray();
        JsonArray notifications = new JsonArray();
        JsonObject operation;
        long operationEnds;
    }

    static final class Session {
        long id, created;
        String token;
        User user;
    }

    static final class PendingCode {
        String code;
        long expires;
        Integer userId;
    }

    /** An error answer, in the body that app.util.ErrorMessages reads. */
    static final class ApiError extends RuntimeException {
        final int status, code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final class Call {
        Matcher match;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String token;
        User user;
        Session session;
        int status = 200;

        String arg(int group) {
            return match.group(group);
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        BigDecimal money(String key) {
            String s = str(key);
            if (s == null) throw new ApiError(400, 1001, "Missing field " + key);
            return new BigDecimal(s);
        }

        double queryDouble(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        }
    }

    public StandInBackend(int port, Path seedDir) throws IOException {
        geosekGuest = new GeosekGuest(read(seedDir.resolve("geosek.json")).getAsJsonObject(), this::now);
        venues = read(seedDir.resolve("venues.json")).getAsJsonArray();
        busRoutes = read(seedDir.resolve("routes.json")).getAsJsonArray();
        products = read(seedDir.resolve("products.json")).getAsJsonObject();
        for (JsonElement z : read(seedDir.resolve("zones.json")).getAsJsonArray()) {
            zones.put(z.getAsJsonObject().get("id").getAsInt(), z.getAsJsonObject());
        }
        for (JsonElement q : read(seedDir.resolve("qrcodes.json")).getAsJsonArray()) {
            qrCodes.put(q.getAsJsonObject().get("code").getAsString(), q.getAsJsonObject());
        }
        // the vehicle catalog is the one the app ships in its assets
        Path assets = seedDir.resolve("../../src/main/assets").normalize();
        for (String table : new String[]{"countries", "states", "brands", "models", "colors"}) {
            Map<Integer, JsonObject> rows = new LinkedHashMap<>();
            for (JsonElement r : read(assets.resolve(table + ".json")).getAsJsonArray()) {
                rows.put(r.getAsJsonObject().get("id").getAsInt(), r.getAsJsonObject());
            }
            catalog.put(table, rows);
        }
        for (JsonElement e : read(seedDir.resolve("users.json")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.username = o.get("username").getAsString();
            u.firstName = o.get("firstName").getAsString();
            u.lastName = o.get("lastName").getAsString();
            u.areaCode = o.get("areaCode").getAsString();
            u.phone = o.get("phone").getAsString();
            u.useWhatsapp = o.get("useWhatsapp").getAsInt();
            u.funds = o.get("funds").getAsBigDecimal();
            u.geosek = o.getAsJsonArray("geosek");
            u.notifications = o.getAsJsonArray("notifications");
            u.verified = true;
            users.put(u.id, u);
        }
        for (JsonElement t : products.getAsJsonArray("valetTickets")) {
            valetTickets.put(t.getAsJsonObject().get("ticket").getAsString(),
                    now() - t.getAsJsonObject().get("hoursAgo").getAsLong() * 3600_000L);
        }
        mainApiRoutes();
        otherServiceRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        server.start();
        log("listening on " + url());
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = new StandInBackend(args.length > 0 ? Integer.parseInt(args[0]) : 0, defaultSeedDir());
        for (Map.Entry<String, String> e : backend.settings().entrySet()) {
            System.out.println("-D" + e.getKey() + "=" + e.getValue());
        }
    }

    /** One server per JVM, on a free port, with the app's base-URL settings pointed at it. */
    public static synchronized StandInBackend startShared() throws IOException {
        if (shared == null) {
            shared = new StandInBackend(0, defaultSeedDir());
            shared.settings().forEach(System::setProperty);
        }
        return shared;
    }

    static Path defaultSeedDir() {
        return Paths.get(System.getProperty("backend.seed", "stubs/backend")).toAbsolutePath();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The system properties that point each service at this server. */
    public Map<String, String> settings() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put(API_URL, url() + "/v1/");
        m.put(BUS_URL, url() + "/");
        m.put(NOTIFICATIONS_URL, url());
        m.put(GUEST_URL, url() + "/guest/api/");
        m.put(IMAGE_URL, url() + "/images/");
        m.put("fenrilio.devicedata.url", url() + "/devicedata");
        return m;
    }

    /** Moves the server's clock on, as time passing would (sessions, codes and tickets age). */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** What the app reported of each barrier opening (id_open, qr, status), oldest first. */
    public synchronized List<JsonObject> barrierOpenings() {
        return new ArrayList<>(barrierOpenings);
    }

    /** The bytes of each uploaded picture, by its id. */
    public synchronized Map<String, Integer> images() {
        return new HashMap<>(images);
    }

    public void stop() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String status;
        int code;
        Object answer;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Call call = new Call();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) call.query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isBlank()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) call.body = parsed.getAsJsonObject();
            }
            call.token = ex.getRequestHeaders().getFirst("x-token");
            answer = dispatch(ex.getRequestMethod(), path, call);
            code = call.status;
        } catch (ApiError e) {
            code = e.status;
            answer = error(e);
        } catch (RuntimeException e) {
            code = 400;
            answer = error(new ApiError(400, 1000, "Bad request: " + e));
        } catch (Exception e) {
            code = 500;
            answer = error(new ApiError(500, 1000, "Server error: " + e));
        }
        status = ex.getRequestMethod() + " /" + path + " -> " + code;
        log(status);
        byte[] out = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Object dispatch(String method, String path, Call call) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            call.match = m;
            if (r.auth) authenticate(call);
            return r.handler.handle(call);
        }
        throw new ApiError(pathKnown ? 405 : 404, 1000, "No such endpoint: " + method + " /" + path);
    }

    private void authenticate(Call call) {
        Session s = call.token == null ? null : sessions.get(call.token.trim());
        if (s == null) throw new ApiError(401, 1010, "Invalid session");
        if (now() - s.created > SESSION_TTL) {
            sessions.remove(s.token);
            throw new ApiError(401, 1011, "Session expired");
        }
        call.session = s;
        call.user = s.user;
    }

    private static JsonObject error(ApiError e) {
        JsonObject o = new JsonObject();
        o.addProperty("code", e.code);
        o.addProperty("message", e.getMessage());
        o.addProperty("status", e.status);
        o.addProperty("name", e.status == 401 ? "Unauthorized" : e.status == 404 ? "NotFound" : "Error");
        return o;
    }

    private void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path, auth, h));
    }

    // ---------------------------------------------------------------- main API (/v1/)

    private void mainApiRoutes() {
        // sign-in and sign-up
        on("POST", "v1/login/phone", false, c -> {
            User u = findByPhone(c.str("areaCode"), c.str("phone"));
            if (u == null) throw new ApiError(404, 1007, "User not found");
            boolean whatsapp = "1".equals(c.str("useWhatsapp")) || "true".equals(c.str("useWhatsapp"));
            PendingCode p = sendCode(u.areaCode + u.phone, whatsapp ? "WhatsApp" : "SMS", u.id);
            JsonObject o = new JsonObject();
            o.addProperty("useWhatsapp", whatsapp ? 1 : 0);
            o.addProperty("expires", p.expires);
            return o;
        });
        on("POST", "v1/sessions", false, c -> {
            User u = findByPhone(c.str("areaCode"), c.str("phone"));
            if (u == null) throw new ApiError(404, 1007, "User not found");
            checkCode(u.areaCode + u.phone, c.str("code"));
            return sessionJson(newSession(u));
        });
        on("GET", "v1/sessions/current", true, c -> sessionJson(c.session));
        on("POST", "v1/users", false, c -> {
            String area = c.str("phoneAreaCode"), phone = c.str("phoneNumber"), username = c.str("username");
            if (phone == null || area == null || username == null) throw new ApiError(400, 1001, "Missing phone or e-mail");
            User u = findByPhone(area, phone);
            // a sign-up that was never verified is asked again (a new code, or another phone): it is replaced
            if (u != null && u.verified) throw new ApiError(409, 1006, "The phone number is already registered");
            for (User other : users.values()) {
                if (other != u && other.username.equalsIgnoreCase(username)) {
                    if (other.verified || u != null) throw new ApiError(409, 1005, "The e-mail is already registered");
                    u = other;
                }
            }
            if (u == null) {
                u = new User();
                u.id = ++nextId;
            }
            u.username = username;
            u.firstName = c.str("firstName");
            u.lastName = c.str("lastName");
            u.areaCode = area;
            u.phone = phone;
            u.password = c.str("password");
            u.useWhatsapp = "1".equals(c.str("useWhatsapp")) || "true".equals(c.str("useWhatsapp")) ? 1 : 0;
            users.put(u.id, u);
            sendCode(area + phone, u.useWhatsapp == 1 ? "WhatsApp" : "SMS", u.id);
            return userJson(u);
        });
        on("POST", "v1/users/verify", false, c -> {
            User u = users.get(Integer.parseInt(c.str("userId")));
            if (u == null) throw new ApiError(404, 1007, "User not found");
            checkCode(u.areaCode + u.phone, c.str("activationCode"));
            u.verified = true;
            return sessionJson(newSession(u));
        });
        on("DELETE", "v1/users/me", true, c -> {
            users.remove(c.user.id);
            sessions.values().removeIf(s -> s.user == c.user);
            return ok("Account deleted");
        });
        on("PUT", "v1/devices/([^/]+)", true, c -> {
            c.user.firebaseId = c.arg(1);
            c.status = 204;
            return null;
        });
        on("PUT", "v1/profile", true, c -> {
            User u = c.user;
            if (c.str("firstName") != null) u.firstName = c.str("firstName");
            if (c.str("lastName") != null) u.lastName = c.str("lastName");
            if (c.str("email") != null) u.username = c.str("email");
            String area = c.str("areaCode"), phone = c.str("phoneNumber");
            if (phone != null && !(area + phone).equals(u.areaCode + u.phone)) {
                if (findByPhone(area, phone) != null) throw new ApiError(409, 1006, "The phone number is already registered");
                u.pendingAreaCode = area;
                u.pendingPhone = phone;
                sendCode(area + phone, "SMS", u.id);
            }
            return profileJson(u);
        });
        on("POST", "v1/profile/verify", true, c -> {
            User u = c.user;
            String key = c.str("areaCode") + c.str("phoneNumber");
            if (u.pendingPhone == null || !key.equals(u.pendingAreaCode + u.pendingPhone)) throw new ApiError(400, 1008, "Invalid code");
            checkCode(key, c.str("activationCode"));
            u.areaCode = u.pendingAreaCode;
            u.phone = u.pendingPhone;
            u.pendingPhone = null;
            return profileJson(u);
        });

        // vehicles
        on("GET", "v1/vehicles", true, c -> c.user.vehicles);
        on("POST", "v1/vehicles", true, c -> {
            String plate = c.str("licensePlate");
            if (plate == null || !plate.matches("[A-Z0-9]{5,8}")) throw new ApiError(400, 1101, "Invalid license plate");
            for (JsonObject v : c.user.vehicles) {
                if (v.get("licensePlate").getAsString().equals(plate)) throw new ApiError(409, 1102, "The vehicle is already registered");
            }
            JsonObject v = vehicleJson(++nextId, plate, row("states", c.str("stateId")), row("models", c.str("modelId")), row("colors", c.str("colorId")));
            v.addProperty("isDefault", c.user.vehicles.isEmpty());
            c.user.vehicles.add(v);
            return v;
        });
        on("PUT", "v1/vehicles/(\\d+)/default", true, c -> {
            JsonObject chosen = find(c.user.vehicles, "id", c.arg(1), 1103, "Vehicle not found");
            for (JsonObject v : c.user.vehicles) v.addProperty("isDefault", v == chosen);
            return chosen;
        });
        on("DELETE", "v1/vehicles/(\\d+)", true, c -> {
            c.user.vehicles.remove(find(c.user.vehicles, "id", c.arg(1), 1103, "Vehicle not found"));
            c.status = 204;
            return null;
        });

        // cards and PayPal
        on("GET", "v1/cards", true, c -> {
            if (c.user.cards.isEmpty()) throw new ApiError(404, 1902, "No cards registered");
            return c.user.cards;
        });
        on("POST", "v1/cards", true, c -> {
            JsonArray tokens = c.body.has("tokens") ? c.body.getAsJsonArray("tokens") : new JsonArray();
            if (tokens.isEmpty()) throw new ApiError(400, 1901, "The card could not be tokenized");
            for (JsonElement t : tokens) {
                // the Openpay stand-in's tokens: "tok" and 20 hex digits
                if (!t.getAsJsonObject().get("token").getAsString().matches("tok[0-9a-f]{20}")) {
                    throw new ApiError(400, 1901, "Invalid card token");
                }
            }
            String last4 = c.str("last4");
            if (last4 == null || !last4.matches("\\d{4}")) throw new ApiError(400, 1001, "Invalid card number");
            JsonObject card = new JsonObject();
            card.addProperty("cardId", ++nextId);
            card.addProperty("brand", c.str("brand"));
            card.addProperty("holder", c.str("holder"));
            card.addProperty("last4", last4);
            card.add("tokens", tokens);
            card.addProperty("isDefault", c.user.cards.isEmpty() ? 1 : 0);
            c.user.cards.add(card);
            return card;
        });
        on("PUT", "v1/cards/(\\d+)/default", true, c -> {
            JsonObject chosen = find(c.user.cards, "cardId", c.arg(1), 1903, "Card not found");
            for (JsonObject card : c.user.cards) card.addProperty("isDefault", card == chosen ? 1 : 0);
            return chosen;
        });
        on("DELETE", "v1/cards/(\\d+)", true, c -> {
            c.user.cards.remove(find(c.user.cards, "cardId", c.arg(1), 1903, "Card not found"));
            c.status = 204;
            return null;
        });
        on("GET", "v1/payment-methods", true, c -> {
            JsonObject o = new JsonObject();
            o.add("cards", gson.toJsonTree(c.user.cards));
            o.add("paypal", gson.toJsonTree(c.user.paypal));
            return o;
        });
        on("POST", "v1/paypal/billing-agreements", true, c -> {
            String token = "BA-" + hex(8);
            JsonObject link = new JsonObject();
            link.addProperty("href", url() + "/paypal/approve?token=" + token);
            link.addProperty("rel", "approval_url");
            link.addProperty("method", "REDIRECT");
            JsonObject o = new JsonObject();
            o.addProperty("token_id", token);
            JsonArray links = new JsonArray();
            links.add(link);
            o.add("links", links);
            return o;
        });
        on("POST", "v1/paypal/vault", true, c -> {
            String baToken = c.query.get("token");
            if (baToken == null || baToken.isEmpty()) throw new ApiError(400, 1904, "Invalid PayPal agreement");
            JsonObject p = new JsonObject();
            p.addProperty("token", "PP-" + hex(8));
            p.addProperty("baToken", baToken);
            p.addProperty("email", c.user.username);
            p.addProperty("firstName", c.user.firstName);
            p.addProperty("lastName", c.user.lastName);
            p.addProperty("payerId", "PAYER" + c.user.id);
            c.user.paypal.add(p);
            JsonObject o = new JsonObject();
            o.addProperty("url", url() + "/paypal/done?token=" + baToken);
            return o;
        });
        on("DELETE", "v1/paypal/billing-agreements/([^/]+)", true, c -> {
            c.user.paypal.remove(find(c.user.paypal, "token", c.arg(1), 1904, "PayPal account not found"));
            return ok("PayPal account removed");
        });

        // wallet
        on("GET", "v1/wallet", true, c -> walletJson(c.user));
        on("GET", "v1/wallet/products", true, c -> products.getAsJsonArray("wallet"));
        on("POST", "v1/wallet/topups", true, c -> {
            BigDecimal amount = positive(c.money("amount"));
            JsonObject card = find(c.user.cards, "cardId", c.str("cardId"), 1903, "Card not found");
            credit(c.user, amount, "Recarga con tarjeta " + card.get("last4").getAsString());
            return walletJson(c.user);
        });
        on("POST", "v1/wallet/paypal", true, c -> {
            // the app sends PayPal top-ups in cents
            BigDecimal amount = positive(c.money("amount")).movePointLeft(2);
            find(c.user.paypal, "token", c.str("token"), 1904, "PayPal account not found");
            credit(c.user, amount, "Recarga con PayPal");
            return walletJson(c.user);
        });
        on("POST", "v1/funds/oxxo", true, c -> {
            BigDecimal amount = positive(c.money("amount"));
            JsonObject o = new JsonObject();
            long id = ++nextId;
            o.addProperty("id", id);
            o.addProperty("transactionId", ++nextId);
            o.addProperty("orderId", "ord_" + hex(6));
            o.addProperty("reference", digits(14));
            o.addProperty("amount", amount);
            o.addProperty("expires", now() + 3L * 24 * 3600_000);
            o.addProperty("status", 0);
            oxxoOrders.put(id, o);
            return o;
        });
        on("GET", "v1/funds/oxxo/(\\d+)", true, c -> {
            JsonObject o = oxxoOrders.get(Long.parseLong(c.arg(1)));
            if (o == null) throw new ApiError(404, 1905, "Order not found");
            return o;
        });
        on("POST", "v1/funds/yappy", true, c -> {
            JsonObject o = new JsonObject();
            String orderId = "YP-" + hex(6);
            o.addProperty("orderId", orderId);
            o.addProperty("amount", positive(c.money("amount")));
            o.addProperty("url", url() + "/yappy/pay?order=" + orderId + "&phone=" + c.str("phone"));
            return o;
        });
        on("POST", "v1/payment-intents", true, c -> {
            JsonObject o = new JsonObject();
            String id = "pi_" + hex(8);
            o.addProperty("id", id);
            o.addProperty("amount", positive(c.money("amount")));
            o.addProperty("client_secret", id + "_secret_" + hex(6));
            o.addProperty("productId", c.str("productId"));
            o.addProperty("userId", c.user.id);
            paymentIntents.put(o.get("client_secret").getAsString(), o);
            return o;
        });
        on("POST", "v1/payment-intents/confirm", true, c -> {
            JsonObject intent = paymentIntents.remove(String.valueOf(c.str("client_secret")));
            if (intent == null || intent.get("userId").getAsInt() != c.user.id) throw new ApiError(404, 1906, "Payment intent not found");
            // Stripe's amounts are in cents
            credit(c.user, intent.get("amount").getAsBigDecimal().movePointLeft(2), "Recarga " + intent.get("productId").getAsString());
            intent.addProperty("status", "succeeded");
            return intent;
        });

        // parking meter
        on("GET", "v1/zones", true, c -> zones.values());
        on("POST", "v1/spots/params", true, c -> spotParams(c));
        on("POST", "v1/spots", true, c -> paySpot(c, c.str("cardId") != null ? 1 : 2));
        on("POST", "v1/spots/paypal", true, c -> {
            find(c.user.paypal, "token", c.str("token"), 1904, "PayPal account not found");
            return paySpot(c, 3);
        });
        on("GET", "v1/operations/latest", true, c -> {
            if (c.user.operation == null || (c.user.operationEnds > 0 && now() > c.user.operationEnds)) return new JsonObject();
            return c.user.operation;
        });

        // QR codes, parking lots, valet, lodging
        on("POST", "v1/qr/read", true, c -> readQr(c, String.valueOf(c.query.get("code"))));
        on("POST", "v1/parking/checkin", true, c -> {
            JsonObject qr = qrCodes.get(String.valueOf(c.str("qrCode")));
            if (qr == null || !"parkingLot".equals(qr.get("kind").getAsString())) throw new ApiError(404, 1401, "Unknown QR code");
            if (c.user.parkingStays.containsKey(qr.get("code").getAsString())) throw new ApiError(409, 1402, "Already checked in");
            checkIn(c.user, qr);
            c.status = 204;
            return null;
        });
        on("POST", "v1/parking/checkout", true, c -> {
            JsonObject qr = qrCodes.get(String.valueOf(c.str("qrCode")));
            if (qr == null || !c.user.parkingStays.containsKey(qr.get("code").getAsString())) throw new ApiError(409, 1403, "Not checked in");
            checkOut(c.user, qr);
            c.status = 204;
            return null;
        });
        on("GET", "v1/valet/([^/]+)", true, c -> valetParams(c.arg(1)));
        on("POST", "v1/valet/payments", true, c -> {
            String ticket = c.str("qrCode");
            JsonObject params = valetParams(ticket);
            BigDecimal total = params.get("total").getAsBigDecimal();
            JsonObject detail = new JsonObject();
            detail.add("parkingLot", valetOperation(ticket, 0).getAsJsonObject("valet").get("name"));
            detail.add("vehicle", valetVehicle(c.user));
            detail.add("checkInDate", params.get("checkInDate"));
            detail.addProperty("checkOutDate", now());
            detail.add("checkInDateLocal", params.get("checkInDateLocal"));
            detail.addProperty("checkOutDateLocal", local(now()));
            charge(c, total, "Valet " + ticket, "card".equals(c.str("method")), "valet_parking", detail);
            valetTickets.remove(ticket);
            JsonObject pay = new JsonObject();
            pay.addProperty("id", ++nextId);
            pay.addProperty("transactionId", ++nextId);
            pay.addProperty("qrCode", ticket);
            pay.addProperty("referenceNumber", digits(10));
            pay.addProperty("expires", now() + 15 * 60_000L);
            JsonObject op = valetOperation(ticket, params.get("checkInDate").getAsLong());
            op.addProperty("status", "paid");
            op.add("payment", pay);
            setOperation(c.user, "valet", op, now() + 15 * 60_000L);
            return pay;
        });
        on("POST", "v1/lodging/payments", true, c -> {
            JsonObject qr = qrCodes.get(String.valueOf(c.str("qr_code")));
            if (qr == null || !"lodging".equals(qr.get("kind").getAsString())) throw new ApiError(404, 1401, "Unknown QR code");
            JsonObject params = lodging(qr);
            charge(c, params.get("amount").getAsBigDecimal(), "Hospedaje " + qr.get("code").getAsString(), true, "parking_lot_lodging", null);
            return params;
        });
        on("GET", "v1/payments", true, c -> {
            // newest first, 20 a page, each page older than the lastSeen cursor (a creationDate)
            long before = c.query.containsKey("lastSeen") ? Long.parseLong(c.query.get("lastSeen")) : Long.MAX_VALUE;
            List<JsonObject> page = new ArrayList<>();
            for (int i = c.user.payments.size() - 1; i >= 0 && page.size() < 20; i--) {
                if (c.user.payments.get(i).get("creationDate").getAsLong() < before) page.add(c.user.payments.get(i));
            }
            JsonObject o = new JsonObject();
            o.add("data", gson.toJsonTree(page));
            o.addProperty("lastSeen", page.isEmpty() ? before : page.get(page.size() - 1).get("creationDate").getAsLong());
            return o;
        });
        on("GET", "v1/geosek/accesses", true, c -> c.user.geosek);

        // map layers
        on("GET", "v1/venues", true, c -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : venues) {
                JsonObject v = e.getAsJsonObject();
                if (distance(c.queryDouble("lat"), c.queryDouble("lon"), v) <= c.queryDouble("radio")) data.add(v);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });
        on("GET", "v1/aforo", true, c -> {
            JsonArray features = new JsonArray();
            for (JsonElement e : venues) {
                JsonObject v = e.getAsJsonObject();
                double d = distance(c.queryDouble("lat"), c.queryDouble("lon"), v);
                if (!v.has("capacity") || d > c.queryDouble("radio")) continue;
                int max = v.get("capacity").getAsInt();
                int pct = Math.round(100f * v.get("occupied").getAsInt() / max);
                JsonObject props = new JsonObject();
                props.addProperty("externalId", v.get("id").getAsString());
                props.addProperty("maximum", max);
                props.addProperty("percentage", pct);
                props.addProperty("markerColor", pct <= 65 ? "green" : pct <= 95 ? "yellow" : "red");
                props.addProperty("venueName", v.get("name").getAsString());
                props.addProperty("venueType", v.get("type").getAsString());
                props.addProperty("venueStatus", pct < 100 ? "open" : "full");
                props.addProperty("updatedAt", now());
                props.addProperty("distance", d);
                features.add(feature(point(v), props));
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", "FeatureCollection");
            o.add("features", features);
            return o;
        });
    }

    // ---------------------------------------------------------------- bus, notifications, guest, images

    private void otherServiceRoutes() {
        // The device-data collector (model.keys): it posts its payloads and errors, and reads back its feature switches.
        on("POST", "devicedata/(json|error)", false, c -> {
            deviceData.add(c.body);
            JsonObject reply = new JsonObject();
            reply.add("features", deviceFeatures);
            return reply;
        });
        on("GET", "tracking/route", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : busRoutes) {
                JsonObject r = e.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.addProperty("type", "LineString");
                line.add("coordinates", r.get("path"));
                JsonObject props = new JsonObject();
                props.addProperty("name", r.get("name").getAsString());
                JsonArray features = new JsonArray();
                features.add(feature(line, props));
                for (JsonElement s : r.getAsJsonArray("stops")) {
                    JsonObject stop = s.getAsJsonObject();
                    JsonObject sp = new JsonObject();
                    sp.addProperty("stopId", Integer.parseInt(stop.get("id").getAsString().substring(1)));
                    sp.addProperty("name", stop.get("name").getAsString());
                    features.add(feature(point(stop), sp));
                }
                JsonObject geodata = new JsonObject();
                geodata.addProperty("type", "FeatureCollection");
                geodata.add("features", features);
                JsonObject route = new JsonObject();
                route.addProperty("externalId", Integer.parseInt(r.get("externalId").getAsString().substring(1)));
                route.addProperty("name", r.get("name").getAsString());
                route.add("geodata", geodata);
                out.add(route);
            }
            return out;
        });
        on("GET", "tracking/getnearestbus", false, c -> nearestBuses(c));
        on("GET", "notifications/v1/count", true, c -> {
            JsonObject o = new JsonObject();
            JsonArray n = c.user.notifications;
            o.addProperty("success", true);
            o.addProperty("message", n.isEmpty() ? "No notifications" : "");
            o.addProperty("count", n.size());
            o.addProperty("lastNotification", n.isEmpty() ? null : n.get(n.size() - 1).getAsString());
            return o;
        });
        on("POST", "guest/api/geosekAvisos.py", false, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", url() + "/guest/avisos?number=" + c.str("number") + "&admins=" + c.str("idadmins"));
            return o;
        });
        on("POST", "guest/api/geosekALdata.py", false, c -> {
            if (c.query.get("token") == null || c.query.get("timestamp") == null) throw new ApiError(401, 1010, "Unsigned request");
            JsonObject o = new JsonObject();
            o.addProperty("id_open", c.str("id_open"));
            o.addProperty("qr", c.str("qr"));
            o.addProperty("status", c.str("status"));
            barrierOpenings.add(o);
            return o;
        });
        on("POST", "guest/api/(\\w+)\\.py", false, c -> guestAction(c.arg(1), c));
        on("POST", "images/base64", false, c -> {
            String b64 = c.str("base64Image");
            if (b64 == null) throw new ApiError(400, 1001, "Missing image");
            int size = Base64.getDecoder().decode(b64.replaceAll("\\s", "")).length;
            images.put(String.valueOf(c.str("id")), size);
            JsonObject o = ok("Stored " + size + " bytes");
            o.addProperty("id", c.str("id"));
            return o;
        });
    }

    private final GeosekGuest geosekGuest;

    private Object guestAction(String action, Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        switch (action) {
            case "recurrentes":
            case "reservaciones":
                o.addProperty("url", url() + "/guest/" + action + "?ref=" + c.str("idreferencia") + "&plaza=" + c.str("plaza"));
                break;
            case "statusalerta": {
                int open = 0;
                for (String id : String.valueOf(c.str("idalertas")).split(",")) {
                    if (!id.isEmpty() && alerts.getOrDefault(id, true)) open++;
                }
                o.addProperty("count", open);
                break;
            }
            case "cancelalerta":
                for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                    if (!e.getValue().isJsonObject()) continue;
                    JsonElement ids = e.getValue().getAsJsonObject().get("idalertas");
                    if (ids != null) for (String id : ids.getAsString().split(",")) alerts.put(id, false);
                }
                break;
            case "comments":
                if (c.str("comments") == null || c.str("comments").isBlank()) {
                    o.addProperty("success", false);
                    o.addProperty("error", "Empty comment");
                }
                break;
            default:
                JsonObject answer = geosekGuest.handle(action, c.body);
                if (answer != null) return answer;
                throw new ApiError(404, 1000, "Unknown guest action " + action);
        }
        return o;
    }

    // ---------------------------------------------------------------- rules

    private PendingCode sendCode(String phoneKey, String channel, Integer userId) {
        PendingCode p = new PendingCode();
        p.code = String.format("%05d", random.nextInt(100000));
        p.expires = now() + CODE_TTL;
        p.userId = userId;
        codes.put(phoneKey, p);
        log("one-time code for +" + phoneKey + " by " + channel + ": " + p.code);
        return p;
    }

    private void checkCode(String phoneKey, String code) {
        PendingCode p = codes.get(phoneKey);
        if (p == null || now() > p.expires) throw new ApiError(400, 1009, "The code has expired, ask for a new one");
        if (!p.code.equals(code)) throw new ApiError(400, 1008, "Invalid code");
        codes.remove(phoneKey);
    }

    private Session newSession(User u) {
        Session s = new Session();
        s.id = ++nextId;
        s.token = hex(24);
        s.created = now();
        s.user = u;
        sessions.put(s.token, s);
        return s;
    }

    private User findByPhone(String areaCode, String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone) && u.areaCode.equals(areaCode)) return u;
        }
        return null;
    }

    private void credit(User u, BigDecimal amount, String description) {
        u.funds = u.funds.add(amount);
        record(u, description, amount, "wallet", null);
    }

    /** Charges the given total to a card (cardId in the body) or to the wallet. */
    private void charge(Call c, BigDecimal total, String description, boolean card, String service, JsonObject detail) {
        if (card) {
            find(c.user.cards, "cardId", c.str("cardId"), 1903, "Card not found");
        } else {
            if (c.user.funds.compareTo(total) < 0) throw new ApiError(402, 1301, "Insufficient funds");
            c.user.funds = c.user.funds.subtract(total);
        }
        record(c.user, description, total.negate(), service, detail);
    }

    private JsonObject record(User u, String description, BigDecimal amount, String service, JsonObject detail) {
        JsonObject p = new JsonObject();
        BigDecimal abs = amount.abs();
        BigDecimal sub = abs.divide(BigDecimal.ONE.add(VAT), 2, RoundingMode.HALF_UP);
        p.addProperty("reference", "R" + (++nextId));
        p.addProperty("description", description);
        p.addProperty("amount", amount);
        lastRecord = Math.max(now(), lastRecord + 1);
        p.addProperty("creationDate", lastRecord);
        p.addProperty("creationDateLocal", localIso(lastRecord));
        p.addProperty("fee", 0);
        p.addProperty("tax", abs.subtract(sub));
        p.addProperty("subTotal", sub);
        p.addProperty("net", abs);
        p.addProperty("parkingAmount", abs);
        JsonObject d = detail != null ? detail : new JsonObject();
        d.addProperty("service", service);
        d.addProperty("paymentDateLocal", local(now()));
        p.add("detail", d);
        u.payments.add(p);
        return p;
    }

    private JsonObject spotParams(Call c) {
        JsonObject zone = zones.get(Integer.parseInt(String.valueOf(c.str("zoneId"))));
        if (zone == null) throw new ApiError(404, 1201, "Zone not found");
        // the app sends whole minutes; the zone's interval and maximum are in seconds
        int time = 60 * Integer.parseInt(String.valueOf(c.str("time")));
        int step = zone.get("minuteInterval").getAsInt();
        if (time <= 0 || time % step != 0 || time > zone.get("maxAllowedTime").getAsInt()) {
            throw new ApiError(400, 1202, "The time is not allowed in this zone");
        }
        JsonObject vehicle = find(c.user.vehicles, "id", c.str("vehicleId"), 1103, "Vehicle not found");
        BigDecimal sub = zone.get("unitPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(time))
                .divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
        BigDecimal tax = sub.multiply(zone.get("tax").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        JsonObject o = new JsonObject();
        o.addProperty("licensePlate", vehicle.get("licensePlate").getAsString());
        o.addProperty("time", time);
        o.addProperty("expires", now() + time * 1000L);
        o.addProperty("unitPrice", zone.get("unitPrice").getAsBigDecimal());
        o.addProperty("tax", tax);
        o.addProperty("total", sub.add(tax));
        o.addProperty("zone", zone.get("name").getAsString());
        o.addProperty("spot", String.valueOf(c.str("keyCode")));
        o.addProperty("paymentMethod", c.str("cardId") != null ? "card" : "wallet");
        return o;
    }

    private JsonObject paySpot(Call c, int paymentType) {
        JsonObject params = spotParams(c);
        JsonObject zone = zones.get(Integer.parseInt(c.str("zoneId")));
        BigDecimal total = params.get("total").getAsBigDecimal();
        int time = params.get("time").getAsInt();
        long expires = params.get("expires").getAsLong(), now = expires - time * 1000L; // one clock reading for both
        JsonObject detail = new JsonObject();
        detail.add("city", zone.get("city"));
        detail.add("spot", params.get("spot"));
        detail.add("licensePlate", params.get("licensePlate"));
        detail.addProperty("paidTime", time);
        if (paymentType != 3) charge(c, total, "Parquímetro " + zone.get("name").getAsString(), paymentType == 1, "parking_meter", detail);
        else record(c.user, "Parquímetro " + zone.get("name").getAsString(), total.negate(), "parking_meter", detail);
        JsonObject spot = new JsonObject();
        spot.addProperty("id", ++nextId);
        spot.addProperty("keyCode", params.get("spot").getAsString());
        spot.addProperty("latitude", zone.get("latitude").getAsDouble());
        spot.addProperty("longitude", zone.get("longitude").getAsDouble());
        JsonObject p = new JsonObject();
        p.addProperty("id", (long) ++nextId);
        p.addProperty("transactionId", (long) ++nextId);
        p.addProperty("userId", c.user.id);
        p.addProperty("vehicleId", Integer.parseInt(c.str("vehicleId")));
        p.addProperty("zoneId", zone.get("id").getAsInt());
        p.addProperty("parkingMeterId", 0);
        p.addProperty("multiSpaceZoneId", zone.get("id").getAsInt());
        p.addProperty("paidMinutes", time / 60);
        p.addProperty("paidTime", time / 60); // minutes, as the meter sent them and the status card and receipt show them
        p.addProperty("licensePlate", params.get("licensePlate").getAsString());
        p.addProperty("paymentDate", now);
        p.addProperty("paymentDateISO", localIso(now));
        p.addProperty("paymentDateLocal", localIso(now));
        p.addProperty("expires", expires);
        p.addProperty("expiresISO", localIso(expires));
        p.addProperty("expiresLocal", local(expires));
        p.addProperty("serverTime", now);
        p.addProperty("serverTimeISO", localIso(now));
        p.addProperty("paymentReceipt", "P" + p.get("transactionId").getAsLong());
        p.addProperty("paymentType", paymentType);
        p.add("subTotal", new com.google.gson.JsonPrimitive(total.subtract(params.get("tax").getAsBigDecimal())));
        p.add("tax", params.get("tax"));
        p.add("total", params.get("total"));
        p.add("zone", zone);
        p.add("spot", spot);
        setOperation(c.user, "payment", p, expires);
        return p;
    }

    private void setOperation(User u, String part, JsonObject value, long ends) {
        JsonObject op = new JsonObject();
        op.addProperty("serviceId", part.equals("payment") ? 1 : part.equals("smartQr") ? 2 : part.equals("valet") ? 3 : 4);
        op.add(part, value);
        u.operation = op;
        u.operationEnds = ends;
    }

    private JsonObject readQr(Call c, String code) {
        JsonObject qr = qrCodes.get(code);
        if (qr == null) throw new ApiError(404, 1401, "Unknown QR code");
        JsonObject o = new JsonObject();
        o.addProperty("qrCode", code);
        o.addProperty("qr_code", code);
        switch (qr.get("kind").getAsString()) {
            case "parkingLot": {
                JsonObject stay = c.user.parkingStays.get(code);
                o.addProperty("id", qr.get("parkingLotId").getAsLong());
                o.add("parkingLot", parkingLot(qr));
                if (qr.has("bluetooth")) {
                    // the gate opens over Bluetooth; the app then reports checkin / checkout
                    o.add("bluetoothParameters", qr.get("bluetooth"));
                    if (stay != null) o.addProperty("checkInDate", String.valueOf(stay.get("checkInDate").getAsLong()));
                    if (stay != null) o.addProperty("checkOutDate", String.valueOf(now())); // leaving: the app checks out
                    return o;
                }
                if (stay == null) {
                    o.add("checkIn", checkIn(c.user, qr));
                    o.addProperty("status", "1");
                    o.addProperty("type", "code128"); // the ticket's barcode, as QrPresenter compares it with R.string.typeCOde128
                    o.addProperty("checkInDate", Instant.ofEpochMilli(now()).toString());
                    setOperation(c.user, "smartQr", o.deepCopy(), 0);
                } else {
                    o.add("checkIn", stay);
                    o.add("checkOut", checkOut(c.user, qr));
                    o.addProperty("status", "2");
                    o.addProperty("amount", c.user.payments.get(c.user.payments.size() - 1).get("net").getAsBigDecimal());
                }
                return o;
            }
            case "zone":
                o.add("zone", zones.get(qr.get("zoneId").getAsInt()));
                return o;
            case "lodging": {
                JsonObject l = lodging(qr);
                o.add("products", l.get("products"));
                o.add("amount", l.get("amount"));
                return o;
            }
            case "bus":
                o.addProperty("qrType", qr.get("qrType").getAsString());
                o.add("bus", qr.get("bus"));
                o.addProperty("expires", now() + 30 * 60_000L);
                setOperation(c.user, "smartQr", o.deepCopy(), now() + 30 * 60_000L);
                return o;
            case "busStop": {
                JsonObject bus = new JsonObject();
                bus.addProperty("qrType", 2);
                bus.addProperty("routeId", qr.get("routeId").getAsString().substring(1));
                bus.addProperty("stopId", qr.get("stopId").getAsString().substring(1));
                bus.addProperty("stopName", qr.get("stopName").getAsString());
                JsonObject data = new JsonObject();
                data.add("qrBusData", bus);
                JsonObject custom = new JsonObject();
                custom.addProperty("success", true);
                custom.addProperty("message", "");
                custom.addProperty("type", 1);
                custom.add("data", data);
                o.add("customData", custom);
                return o;
            }
            case "lock": // a TTLock lock at an access point: its key is handed over when the user has access
            case "geosek": {
                boolean granted = !qr.has("access"); // a public page is open to everyone
                for (JsonElement a : granted ? new JsonArray() : c.user.geosek) {
                    JsonObject access = a.getAsJsonObject();
                    String end = access.get("fechaFin").getAsString();
                    boolean current = end.startsWith("0000") || local(now()).compareTo(end) <= 0;
                    if (access.get("alias").getAsString().equals(qr.get("access").getAsString()) && current) granted = true;
                }
                JsonObject g = new JsonObject();
                g.addProperty("success", granted);
                g.addProperty("message", granted ? "Acceso concedido" : "Sin acceso a este punto");
                if (granted && qr.has("url")) g.addProperty("url", qr.get("url").getAsString());
                o.add("geoSek", g);
                if (qr.has("lockMac")) {
                    JsonObject lock = new JsonObject();
                    lock.addProperty("lockMac", qr.get("lockMac").getAsString());
                    lock.addProperty("lockData", granted ? qr.get("lockData").getAsString() : "");
                    JsonObject ble = new JsonObject();
                    ble.addProperty("uuid", "");
                    ble.addProperty("hw", "ttlock");
                    ble.addProperty("key", lock.toString());
                    o.add("bluetoothParameters", ble);
                }
                if (qr.has("barrier") && granted) {
                    // a Jalnonex barrier: the guest key goes with an id that the app reports the opening under
                    JsonObject ble = new JsonObject();
                    ble.addProperty("uuid", code + "-" + (++nextId));
                    ble.addProperty("hw", "jalnonex");
                    ble.addProperty("key", qr.get("barrier").toString());
                    o.add("bluetoothParameters", ble);
                }
                if (qr.has("capture")) {
                    // the access point asks for the scanned picture, filed under this id
                    JsonObject capture = new JsonObject();
                    capture.addProperty("id", code + "-" + (++nextId));
                    capture.addProperty("upload", true);
                    JsonObject data = new JsonObject();
                    data.add("qrCapture", capture);
                    JsonObject custom = new JsonObject();
                    custom.addProperty("success", true);
                    custom.add("data", data);
                    o.add("customData", custom);
                }
                return o;
            }
            case "valet": {
                JsonObject params = valetParams(code);
                o.add("valet", valetOperation(code, 0).get("valet"));
                setOperation(c.user, "valet", valetOperation(code, params.get("checkInDate").getAsLong()), 0);
                return o;
            }
            case "toll": {
                BigDecimal amount = qr.get("amount").getAsBigDecimal();
                if (c.user.funds.compareTo(amount) < 0) throw new ApiError(402, 1301, "Insufficient funds");
                c.user.funds = c.user.funds.subtract(amount);
                record(c.user, "Peaje " + code, amount.negate(), "toll", null);
                long expires = now() + qr.get("validMinutes").getAsLong() * 60_000L;
                JsonObject toll = new JsonObject();
                toll.addProperty("qrCode", code + "-" + hex(4));
                toll.addProperty("expires", expires);
                o.add("toll", toll);
                setOperation(c.user, "toll", toll, expires);
                return o;
            }
            default:
                throw new ApiError(404, 1401, "Unknown QR code");
        }
    }

    private JsonObject parkingLot(JsonObject qr) {
        JsonObject lot = new JsonObject();
        lot.addProperty("id", qr.get("parkingLotId").getAsLong());
        lot.addProperty("keyCode", qr.get("keyCode").getAsString());
        lot.addProperty("parkingLotName", qr.get("parkingLotName").getAsString());
        return lot;
    }

    private JsonObject checkIn(User u, JsonObject qr) {
        JsonObject in = new JsonObject();
        in.addProperty("id", (long) ++nextId);
        in.addProperty("qrCode", qr.get("code").getAsString());
        in.addProperty("checkInDate", now());
        u.parkingStays.put(qr.get("code").getAsString(), in);
        return in;
    }

    /** Ends a stay and charges every started hour to the wallet. */
    private JsonObject checkOut(User u, JsonObject qr) {
        JsonObject in = u.parkingStays.remove(qr.get("code").getAsString());
        long hours = Math.max(1, (now() - in.get("checkInDate").getAsLong() + 3599_999L) / 3600_000L);
        BigDecimal total = qr.get("ratePerHour").getAsBigDecimal().multiply(BigDecimal.valueOf(hours));
        u.funds = u.funds.subtract(total);
        JsonObject detail = new JsonObject();
        detail.addProperty("parkingLot", qr.get("parkingLotName").getAsString());
        detail.addProperty("checkInDate", in.get("checkInDate").getAsLong());
        detail.addProperty("checkOutDate", now());
        detail.addProperty("checkInDateLocal", localIso(in.get("checkInDate").getAsLong()));
        detail.addProperty("checkOutDateLocal", localIso(now()));
        record(u, "Estacionamiento " + qr.get("parkingLotName").getAsString(), total.negate(), "parking_lot", detail);
        JsonObject out = new JsonObject();
        out.add("id", in.get("id"));
        out.addProperty("qrCode", qr.get("code").getAsString());
        out.addProperty("checkOutDate", now());
        if (u.operation != null && u.operation.has("smartQr")) u.operation = null;
        return out;
    }

    private JsonObject valetParams(String ticket) {
        Long checkIn = valetTickets.get(ticket);
        if (checkIn == null) throw new ApiError(404, 1601, "Unknown or already paid valet ticket");
        long elapsed = now() - checkIn;
        long hours = Math.max(1, (elapsed + 3599_999L) / 3600_000L);
        BigDecimal net = products.get("valetRatePerHour").getAsBigDecimal().multiply(BigDecimal.valueOf(hours)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal tax = net.multiply(VAT).setScale(2, RoundingMode.HALF_UP);
        JsonObject o = new JsonObject();
        o.addProperty("checkInDate", checkIn);
        o.addProperty("currentDate", now());
        o.addProperty("checkInDateLocal", local(checkIn));
        o.addProperty("elapsedTime", elapsed);
        o.addProperty("qrCode", ticket);
        o.addProperty("net", net);
        o.addProperty("tax", tax);
        o.addProperty("total", net.add(tax));
        return o;
    }

    /** The car a valet keeps: the user's default vehicle, as a receipt shows it. */
    private static JsonObject valetVehicle(User u) {
        JsonObject v = new JsonObject();
        for (String field : new String[] {"brand", "model", "color", "plate"}) v.addProperty(field, "");
        for (JsonObject car : u.vehicles) {
            if (car.get("isDefault").getAsBoolean()) {
                v.add("brand", car.get("brandName"));
                v.add("model", car.get("modelName"));
                v.add("color", car.get("colorName"));
                v.add("plate", car.get("licensePlate"));
            }
        }
        return v;
    }

    private JsonObject valetOperation(String ticket, long checkIn) {
        JsonObject valet = new JsonObject();
        for (JsonElement t : products.getAsJsonArray("valetTickets")) {
            if (t.getAsJsonObject().get("ticket").getAsString().equals(ticket)) valet = t.getAsJsonObject().getAsJsonObject("valet");
        }
        JsonObject op = new JsonObject();
        op.addProperty("id", (long) ++nextId);
        op.addProperty("status", "open");
        op.addProperty("qrCode", ticket);
        op.addProperty("checkInDate", checkIn);
        op.add("valet", valet);
        return op;
    }

    /** The lodging charge of a QR: each product's current period, from its charge day to a month later. */
    private JsonObject lodging(JsonObject qr) {
        JsonArray items = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        ZonedDateTime today = Instant.ofEpochMilli(now()).atZone(LOCAL);
        for (JsonElement e : qr.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonObject s = p.getAsJsonObject("subscription");
            ZonedDateTime charge = today.withDayOfMonth(s.remove("charge_day").getAsInt()).toLocalDate().atStartOfDay(LOCAL);
            s.addProperty("charge_date", charge.toInstant().toEpochMilli());
            s.addProperty("period_end_date", charge.plusMonths(1).toInstant().toEpochMilli());
            amount = amount.add(p.get("price").getAsBigDecimal()).add(p.get("tax").getAsBigDecimal());
            items.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("qr_code", qr.get("code").getAsString());
        o.add("products", items);
        return o;
    }

    /** Buses move along their route's path at its speed; each is reported with its distance and ETA. */
    private JsonArray nearestBuses(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : busRoutes) {
            JsonObject r = e.getAsJsonObject();
            if (c.queryDouble("route") > 0 && !r.get("externalId").getAsString().equals("R" + (int) c.queryDouble("route"))) continue;
            // measured to the stop asked for, else to the caller's position
            double lat = c.queryDouble("lat"), lon = c.queryDouble("lon");
            for (JsonElement s : r.getAsJsonArray("stops")) {
                JsonObject stop = s.getAsJsonObject();
                if (!stop.get("id").getAsString().equals("S" + (int) c.queryDouble("stop"))) continue;
                lat = stop.get("lat").getAsDouble();
                lon = stop.get("lon").getAsDouble();
            }
            JsonArray path = r.getAsJsonArray("path");
            double speed = r.get("speedKmh").getAsDouble() * 1000 / 3600;
            for (JsonElement b : r.getAsJsonArray("buses")) {
                JsonObject bus = b.getAsJsonObject();
                int leg = (int) ((bus.get("at").getAsInt() + now() / 60_000) % (path.size() - 1));
                JsonArray p = path.get(leg).getAsJsonArray();
                JsonObject at = new JsonObject();
                at.addProperty("lat", p.get(1).getAsDouble());
                at.addProperty("lon", p.get(0).getAsDouble());
                int meters = (int) distance(lat, lon, at);
                JsonObject o = new JsonObject();
                o.addProperty("unit", bus.get("unit").getAsString());
                o.addProperty("routeName", r.get("name").getAsString());
                o.addProperty("lat", p.get(1).getAsDouble());
                o.addProperty("lon", p.get(0).getAsDouble());
                o.addProperty("distance", meters);
                o.addProperty("eta", (int) Math.ceil(meters / speed / 60));
                found.add(o);
            }
        }
        found.sort((a, b) -> Integer.compare(a.get("distance").getAsInt(), b.get("distance").getAsInt()));
        int n = c.queryDouble("n") > 0 ? (int) c.queryDouble("n") : found.size();
        JsonArray out = new JsonArray();
        for (JsonObject o : found.subList(0, Math.min(n, found.size()))) out.add(o);
        return out;
    }

    // ---------------------------------------------------------------- JSON shapes

    private JsonObject sessionJson(Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("token", s.token);
        o.addProperty("userId", s.user.id);
        o.addProperty("status", 1);
        o.addProperty("ipAddress", "127.0.0.1");
        o.addProperty("created", Instant.ofEpochMilli(s.created).toString());
        o.add("user", userJson(s.user));
        return o;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.username);
        o.add("profile", profileJson(u));
        return o;
    }

    private JsonObject profileJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("userId", u.id);
        o.addProperty("facebookId", "");
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("phoneAreaCode", u.areaCode);
        o.addProperty("phoneNumber", u.phone);
        o.addProperty("facebookEmail", u.username);
        return o;
    }

    private JsonObject walletJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("userId", u.id);
        o.addProperty("accountNumber", String.format("W%08d", u.id));
        o.addProperty("currencyId", 1);
        o.addProperty("funds", u.funds);
        o.add("user", userJson(u));
        return o;
    }

    private JsonObject vehicleJson(int id, String plate, JsonObject state, JsonObject model, JsonObject color) {
        JsonObject country = catalog.get("countries").get(state.get("countryId").getAsInt());
        JsonObject brand = catalog.get("brands").get(model.get("brandId").getAsInt());
        JsonObject b = new JsonObject();
        b.add("id", brand.get("id"));
        b.add("brandName", brand.get("name"));
        b.add("models", new JsonArray());
        JsonObject m = new JsonObject();
        m.add("id", model.get("id"));
        m.add("modelName", model.get("name"));
        m.add("brand", b);
        JsonObject col = new JsonObject();
        col.add("id", color.get("id"));
        col.add("colorName", color.get("name"));
        JsonObject ctry = new JsonObject();
        ctry.add("id", country.get("id"));
        ctry.add("name", country.get("name"));
        JsonObject prov = new JsonObject();
        prov.add("id", state.get("id"));
        prov.add("name", state.get("name"));
        prov.add("country", ctry);
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("licensePlate", plate);
        v.add("model", m);
        v.add("color", col);
        v.add("province", prov);
        v.addProperty("nickName", plate);
        v.add("brandName", brand.get("name"));
        v.add("modelName", model.get("name"));
        v.add("colorName", color.get("name"));
        v.add("countryId", country.get("id"));
        v.add("countryName", country.get("name"));
        v.add("provinceName", state.get("name"));
        v.add("stateId", state.get("id"));
        v.add("colorId", color.get("id"));
        v.add("modelId", model.get("id"));
        v.add("brandId", brand.get("id"));
        return v;
    }

    private JsonObject feature(JsonObject geometry, JsonObject props) {
        JsonObject f = new JsonObject();
        f.addProperty("type", "Feature");
        f.add("geometry", geometry);
        f.add("properties", props);
        return f;
    }

    private JsonObject point(JsonObject place) {
        JsonArray coords = new JsonArray();
        coords.add(place.get("lon").getAsDouble());
        coords.add(place.get("lat").getAsDouble());
        JsonObject g = new JsonObject();
        g.addProperty("type", "Point");
        g.add("coordinates", coords);
        return g;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject row(String table, String id) {
        JsonObject r = id == null ? null : catalog.get(table).get(Integer.parseInt(id));
        if (r == null) throw new ApiError(400, 1104, "Unknown " + table + " id " + id);
        return r;
    }

    private static JsonObject find(List<JsonObject> list, String key, String id, int code, String message) {
        for (JsonObject o : list) {
            if (id != null && o.get(key).getAsString().equals(id)) return o;
        }
        throw new ApiError(404, code, message);
    }

    private static BigDecimal positive(BigDecimal amount) {
        if (amount.signum() <= 0) throw new ApiError(400, 1002, "The amount must be greater than zero");
        return amount;
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    /** Metres between a point and a place with lat/lon (haversine). */
    private static double distance(double lat, double lon, JsonObject place) {
        double lat2 = place.get("lat").getAsDouble(), lon2 = place.get("lon").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat), dLon = Math.toRadians(lon2 - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** A local time in plain form, for the fields that the app shows or compares as they come (valet receipt, key end dates). */
    private static String local(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(millis).atZone(LOCAL));
    }

    /** A local time in ISO form with its offset, as Formats.normalizeIsoDate and StatusFragment read it. */
    private static String localIso(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").format(Instant.ofEpochMilli(millis).atZone(LOCAL));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonElement read(Path p) throws IOException {
        return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8));
    }

    private static void log(String line) {
        System.out.println("[stand-in backend] " + line);
    }
}
