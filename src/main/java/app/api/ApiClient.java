/*
 * Turns app requests into calls on a remote API service, a bus service, a notifications service
 * and a local vehicle and catalog store, and returns RxJava streams for callers to subscribe to.
 * Most methods build a JSONObject from their arguments, wrap it as a UTF-8 JSON request body and
 * pass it to one API method. Others simply delegate. Adding a card takes two steps: Openpay
 * tokenizes the card through TokenCallback, which fills a shared map, and that map then feeds the
 * card-creation request. A preference store supplies stored ids and holds the session keys that
 * clearSession removes.
 */
package app.api;

import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.fenrilio.app.data_geosekapp.new_services.buses.BusApiService;
import com.fenrilio.app.data_geosekapp.new_services.notifications.NotificationsApiService;
import com.fenrilio.shared.model.NotificationCount;
import com.fenrilio.shared.model.PaymentIntentFenrilio;
import com.fenrilio.shared.model.accessControl.GeoSekAccess;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.SpotDynamicParams;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.Aforo;
import com.fenrilio.shared.model.shared.BillingAgreement;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.Country;
import com.fenrilio.shared.model.shared.LodgingParams;
import com.fenrilio.shared.model.shared.LoginWithPhoneResponse;
import com.fenrilio.shared.model.shared.Operation;
import com.fenrilio.shared.model.shared.OxxoOrder;
import com.fenrilio.shared.model.shared.PaymentMethodsV2;
import com.fenrilio.shared.model.shared.PaymentV2Collection;
import com.fenrilio.shared.model.shared.PaypalResponse;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.Profile;
import com.fenrilio.shared.model.shared.Session;
import com.fenrilio.shared.model.shared.StateProvince;
import com.fenrilio.shared.model.shared.User;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.VehicleBrand;
import com.fenrilio.shared.model.shared.VehicleColor;
import com.fenrilio.shared.model.shared.VehicleModel;
import com.fenrilio.shared.model.shared.Wallet;
import com.fenrilio.shared.model.shared.WalletProduct;
import com.fenrilio.shared.model.shared.YappyResponse;
import com.fenrilio.shared.model.shared.routes.BusSanPedro;
import com.fenrilio.shared.model.shared.sdk.Venue;
import com.fenrilio.shared.model.valet.ValetParams;
import com.fenrilio.shared.model.valet.ValetPayment;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import io.card.payment.CreditCard;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import localstore.PreferenceStore;
import localstore.VehicleDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import api.FenrilioApi;

import app.util.OpenpayHelper;

import mx.openpay.android.exceptions.OpenpayServiceException;
import mx.openpay.android.exceptions.ServiceUnavailableException;
import mx.openpay.android.model.Token;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public class ApiClient {
    /**
     * Media type for every request body built in this class; each body is the
     * JSONObject.toString() output sent with this type.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final FenrilioApi apiService;

    private final NotificationsApiService notificationsService;

    private final PreferenceStore preferences;

    /**
     * Local store. States, brands, models, colors and countries are read from here, and the
     * vehicle list is saved, replaced or deleted here rather than on the server.
     */
    private final VehicleDao catalogRepository;

    private final BusApiService busApiService;

    /**
     * ApiClientFactory calls this constructor with one instance from each of its providers;
     * nothing is created here.
     */
    public ApiClient(FenrilioApi apiService, BusApiService busApiService, NotificationsApiService notificationsApiService, PreferenceStore preferences, VehicleDao catalogRepository) {
        this.apiService = apiService;
        this.notificationsService = notificationsApiService;
        this.preferences = preferences;
        this.catalogRepository = catalogRepository;
        this.busApiService = busApiService;
    }

    /**
     * Starts asynchronous Openpay tokenization, and the Single stays pending until TokenCallback
     * answers. Each of TokenCallback's three callbacks emits the map, holding the token or the
     * exception under "openpay".
     */
    private void tokenizeCard(CreditCard creditCard, Map results, SingleEmitter<Map> continuation) throws Exception {
        OpenpayHelper.createToken(creditCard.cardholderName, creditCard.cardNumber, creditCard.expiryMonth, creditCard.expiryYear, creditCard.cvv, new TokenCallback(this, results, continuation));
    }

    /**
     * Builds the card-creation body from the scanned card and the tokenization map, then posts it.
     * When called from addCard, results and tokens are the same map instance, so both lookups see
     * the same "openpay" entry.
     */
    private ObservableSource<CardV2> postCardPayment(CreditCard creditCard, String deviceSessionId, Map<String, Object> results, Map<String, Object> tokens) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("holder", creditCard.cardholderName);
        // Keeps only the last four digits, so "1234567890123456" gives "3456". The number needs at
        // least four characters, or substring throws.
        jsonObject.put("last4", creditCard.cardNumber.substring(creditCard.cardNumber.length() - 4));
        jsonObject.put("deviceSessionId", deviceSessionId);
        // Provisional brand taken from the card type and lowercased with Locale.ROOT, so the text
        // does not depend on the device language. It is replaced below when a token is present.
        jsonObject.put("brand", creditCard.getCardType().toString().toLowerCase(Locale.ROOT));

        JSONArray jsonTokenArray = new JSONArray();
        // If tokenization failed, the exception is only logged and the tokens array stays empty,
        // so the card is still posted but without a gateway token.
        if (tokens.get("openpay") != null) {
            if(tokens.get("openpay") instanceof OpenpayServiceException || tokens.get("openpay") instanceof ServiceUnavailableException) {
                Logger.logError((Exception) results.get("openpay"));
            }
            else {
                JSONObject openpayJson = new JSONObject();
                Token openpayToken = (Token) tokens.get("openpay");
                openpayJson.put("token", openpayToken.getId());
                openpayJson.put("gateway", "openpay");
                jsonTokenArray.put(openpayJson);
                // The token's own card brand overrides the one guessed from the card type.
                jsonObject.put("brand", openpayToken.getCard().getBrand().toLowerCase(Locale.ROOT));
            }
        }

        jsonObject.put("tokens", jsonTokenArray);

        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        // Results are delivered on the Android main thread.
        return apiService.createCard(requestBody).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the whole body as GeoJSON and converts it to venues. Read or parse failures are logged
     * and become an empty list, so the stream emits an empty list instead of an error.
     */
    private static Observable<List<Venue>> parseVenues(ResponseBody responseBody) throws Exception {
        List<Venue> venues = new ArrayList<Venue>(0);
        try {
            JSONObject geoJson = new JSONObject(responseBody.string());
            venues = Venue.parseGeoJson(geoJson);
        }
        catch (JSONException | IOException exception) {
            Logger.logError(exception);
        }

        return Observable.just(venues);
    }

    public Observable<OxxoOrder> createOxxoOrder(BigDecimal amount) throws JSONException {
        JSONObject postObject = new JSONObject();
        postObject.put("paymentMethod", "oxxo");
        // Sent as a double, so a BigDecimal of 10.50 goes out as 10.5.
        postObject.put("amount", amount.doubleValue());
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
        return apiService.createOxxoOrder(postBody);
    }

    public Observable<LodgingParams> payLodging(LodgingParams data, Integer id, String deviceSessionId) throws JSONException {
        // Serializes the params with Gson and parses the result again so extra keys can be added.
        // The keys set below replace any field of the same name that came from data.
        Gson gson = new Gson();
        String payloadString = gson.toJson(data);
        JSONObject jsonObject = new JSONObject(payloadString);
        jsonObject.put("cardId", id);
        jsonObject.put("method", "card");
        jsonObject.put("currency", "mxn");

        jsonObject.put("deviceSessionId", deviceSessionId);
        // Sent as the string "0", not as a number.
        jsonObject.put("sandbox", "0");
        RequestBody payload = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        return apiService.createLodging(payload);
    }

    public Observable<ValetPayment> payValet(ValetParams data) throws JSONException {

        Gson gson = new Gson();
        String payloadString = gson.toJson(data);

        JSONObject jsonObject = new JSONObject(payloadString);

        // A card id selects card payment and adds the card id and device session. Without a card
        // id the payment is charged to the wallet and no session id is sent.
        if (data.cardId() != null) {
            jsonObject.put("method", "card");
            jsonObject.put("cardId", data.cardId());
            jsonObject.put("deviceSessionId", data.deviceSessionId());
        }
        else
            jsonObject.put("method", "wallet");

        RequestBody payload = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        return apiService.payValet(payload);
    }

    public Observable<SmartQrCode> getSmartQrCode(String code, Location location) {

        JSONObject postObject = new JSONObject();
        // Coordinates default to 0, 0 when no location is given. They travel as separate
        // arguments, while the body is an empty JSON object.
        double longitude = 0;
        double latitude = 0;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
        return apiService.readQrCode(code, latitude, longitude, postBody);
    }

    public Completable getUserByFirebaseId() {
        // Reads the id stored under "firebase_id" and passes it to registerDevice.
        String firebaseId = (String) getPreferences().getValue("firebase_id", String.class);
        return apiService.registerDevice(firebaseId);
    }

    public Observable<Wallet> rechargeWallet(CardV2 card, String sessionId, BigDecimal amount) {
        JSONObject postObject = new JSONObject();
        try {
            postObject.put("cardId", card.cardId());
            postObject.put("amount", amount.doubleValue());
            postObject.put("deviceSessionId", sessionId);

            RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
            return apiService.createWallet(postBody);
        }
        catch (JSONException exception) {
            Logger.logError(exception);
        }
        // Reached only if building the JSON failed; the caller then gets null instead of a stream
        // and must check before subscribing.
        return null;
    }

    public Observable confirmPaymentIntent(String deviceSessionId, BigDecimal amount, String client_secret) throws JSONException {
        JSONObject postObject = new JSONObject();
        // The device session id is sent under the key "id", and the amount goes in as the
        // BigDecimal itself rather than as a double.
        postObject.put("id", deviceSessionId);
        postObject.put("amount", amount);
        postObject.put("client_secret", client_secret);
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
        return apiService.confirmPaymentIntent(postBody).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Vehicle> addVehicle(StateProvince state, VehicleModel model, VehicleColor color, String value) {
        JSONObject postObject = new JSONObject();
        try {
            postObject.put("stateId", state.id());
            postObject.put("modelId", model.id());
            postObject.put("colorId", color.id());
            // Normalizes the plate by trimming, uppercasing in the default locale and removing
            // hyphens, so " abc-123 " becomes "ABC123".
            postObject.put("licensePlate", value.trim().toUpperCase().replace("-", ""));

            RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
            return apiService.createVehicle(postBody);
        }
        catch (JSONException exception) {
            Logger.logError(exception);
        }
        // As in rechargeWallet, a JSON failure returns null rather than an error stream.
        return null;
    }

    public Observable<PaymentIntentFenrilio> createPaymentIntent(String id, BigDecimal amount) throws JSONException {
        JSONObject postObject = new JSONObject();
        postObject.put("productId", id);
        // The amount is put as a BigDecimal, as in confirmPaymentIntent.
        postObject.put("amount", amount);
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
        return apiService.createPaymentIntent(postBody).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Wallet> rechargeWalletWithPaypal(PaypalUser user, BigDecimal amount) throws JSONException{
        JSONObject postObject = new JSONObject();
        postObject.put("token", user.token());
        postObject.put("amount", amount);
        // The currency is fixed to "mxn", as in payLodging.
        postObject.put("currency", "mxn");
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
        return apiService.rechargeWalletWithPaypal(postBody).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the user id, QR code and check-in time string unchanged; checkOut sends the same
     * fields plus the exit time.
     */
    public Completable checkIn(String userId, String code, String timestamp) throws JSONException {
        JSONObject postObject = new JSONObject();
        postObject.put("id", userId);
        postObject.put("qrCode", code);
        postObject.put("checkInDate", timestamp);

        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
        return apiService.checkinQrCode(postBody);
    }

    /**
     * The caller-built JSON becomes the body as it is. Coordinates are 0, 0 when there is no
     * location.
     */
    public Observable<Session> fetchSession(JSONObject jsonObject, Location location) {
        double longitude = 0;
        double latitude = 0;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        return apiService.verifyLogin(postBody, latitude, longitude);
    }

    public Completable checkOut(String userId, String code, String entryTimeStamp, String exitTimeStamp) throws JSONException {
        JSONObject postObject = new JSONObject();
        postObject.put("id", userId);
        postObject.put("qrCode", code);
        postObject.put("checkInDate", entryTimeStamp);
        postObject.put("checkOutDate", exitTimeStamp);
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
        return apiService.checkoutQrCode(postBody);
    }

    /**
     * Chains tokenization and card creation. The Single emits the shared map once TokenCallback
     * responds, the map is handed over on the main thread, and postCardPayment turns it into the
     * card request. Each addCard call creates its own map.
     */
    public Observable<CardV2> addCard(CreditCard creditCard, String deviceId, String deviceSessionId) {
        Map<String, Object> mapResponse = new HashMap();

        return Single.<Map>create(continuation -> tokenizeCard(creditCard, mapResponse, continuation))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable(tokens -> postCardPayment(creditCard, deviceSessionId, mapResponse, tokens));
    }

    public Observable<YappyResponse> requestYappyPayment(BigDecimal amount, String phone) throws JSONException{
        JSONObject postObject = new JSONObject();
        postObject.put("amount", amount);
        postObject.put("phone", phone);
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());
        return apiService.createYappyPayment(postBody).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Profile> updateProfile(String email, String name, String paternalLastName, String areaCode, String phoneNumber) throws JSONException {
        JSONObject postObject = new JSONObject();
        // The name is sent as firstName and paternalLastName as lastName.
        postObject.put("firstName", name);
        postObject.put("lastName", paternalLastName);
        postObject.put("areaCode", areaCode);
        postObject.put("phoneNumber", phoneNumber);
        postObject.put("email", email);

        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());

        return apiService.updateProfile(postBody);
    }

    public Observable<Profile> verifyPhone(String areaCode, String phoneNumber, String nip) throws JSONException {
        JSONObject postObject = new JSONObject();
        postObject.put("areaCode", areaCode);
        postObject.put("phoneNumber", phoneNumber);
        // The nip is sent as activationCode.
        postObject.put("activationCode", nip);

        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, postObject.toString());

        return apiService.verifyProfile(postBody);
    }

    public Observable<List<Venue>> getVenues(double longitude, double latitude, double radio) {
        // Longitude comes before latitude. Each response body is turned into venues by
        // parseVenues.
        return apiService.getVenues(longitude, latitude, radio, "").flatMap(ApiClient::parseVenues);
    }

    public Observable<OxxoOrder> getOxxoOrder() {
        // Requires an id stored under "oxxo_pay_id"; unboxing a null value to long throws
        // NullPointerException.
        long oxxoPayId = (Long) getPreferences().getValue("oxxo_pay_id", Long.class);
        return apiService.getOxxoOrder(oxxoPayId);
    }

    public PreferenceStore getPreferences() {
        return preferences;
    }

    public Observable<JsonArray> getBusRoutes() {
        return busApiService.getRoutes();
    }

    public Observable<List<StateProvince>> getStates(Integer countryId) {
        // Catalog data comes from the local store, not the network; brands, models, colors and
        // countries below work the same way.
        return catalogRepository.getStates(countryId);
    }

    public Observable<ValetParams> getValetParams(String ticket) {
        return apiService.getValetParams(ticket);
    }

    public Observable<List<Vehicle>> getVehicles() {
        return apiService.getVehicles();
    }

    public Observable<List<Zone>> getZones() {
        return apiService.getZones();
    }

    public Observable<List<Vehicle>> filterVehicles(List<Vehicle> value) {
        // Hands the list to the local store's replaceAll and returns the store's stream.
        return catalogRepository.replaceAll(value);
    }

    public Observable<Vehicle> validateVehicle(Vehicle value) {
        // Saves the vehicle locally through the store; no request is made here.
        return catalogRepository.saveVehicle(value);
    }

    public Observable<ResponseBody> getPaypalLinkToken(PaypalUser user) {
        // Passes the user's token to the service call and returns the raw response body.
        return apiService.deletePaypalBillingAgreement(user.token());
    }

    public Completable deleteVehicle(Vehicle value) {
        // Removes the vehicle on the server by id, whereas removeVehicle below deletes it only
        // from the local store.
        return apiService.deleteVehicle(value.id());
    }

    public Observable<PaymentMethodsV2> getPaymentMethods() {
        return apiService.getPaymentMethods();
    }

    public Observable<LoginWithPhoneResponse> loginWithPhone(JSONObject jsonObject) {
        // The caller builds the whole JSON, and it is sent unchanged; the spot and registration
        // methods below do the same.
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        return apiService.loginWithPhone(postBody);
    }

    public Observable<SpotPayment> createSpotPayment(JSONObject jsonObject) {
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        return apiService.createSpot(postBody);
    }

    public Observable<SpotDynamicParams> getSpotParams(JSONObject jsonObject) {
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        return apiService.getSpotParams(postBody);
    }

    public Observable<SpotPayment> fetchSpotPayment(JSONObject jsonObject) {
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        // Same body handling as createSpotPayment, but sent through createPaypalSpot.
        return apiService.createPaypalSpot(postBody);
    }

    public Observable<PaypalResponse> getPaypalResponse(String token) {
        return apiService.createPaypalVault(token);
    }

    public Observable<Session> getSession() {
        return apiService.getSession();
    }

    public Observable<User> registerUser(JSONObject jsonObject) {
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        return apiService.createUser(postBody);
    }

    public void clearCatalog() {
        catalogRepository.deleteAll();
    }

    /**
     * Ends the session on this device: the stored vehicles and the session keys are removed.
     */
    public void clearSession() {
        clearCatalog();
        preferences.remove("session_token");
        preferences.remove("session_user_id");
    }

    public Observable<Session> updateSession(JSONObject jsonObject) {
        RequestBody postBody = RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString());
        // Posts the caller's JSON to verifyUser, whereas fetchSession posts to verifyLogin and
        // adds coordinates.
        return apiService.verifyUser(postBody);
    }

    public Observable<List<WalletProduct>> getWalletProducts() {
        return apiService.getWalletProducts();
    }

    public Observable<ResponseBody> getPaypalClientToken() {
        return apiService.deleteUser();
    }

    public Observable<CardV2> getCard(CardV2 card) {
        // Asks for the card by its id through updateCard and emits the server's copy.
        return apiService.updateCard(card.cardId());
    }

    public Observable<Response<Void>> deleteCard(CardV2 card) {
        // Keeps the Retrofit Response wrapper so callers can check the status of a reply that has
        // no body.
        return apiService.deleteCard(card.cardId());
    }

    public Observable<Vehicle> getVehicleDetail(Vehicle vehicle) {
        return apiService.updateVehicle(vehicle.id());
    }

    public void removeVehicle(Vehicle vehicle) {
        // Deletes the vehicle only from the local store; the server copy is removed through
        // deleteVehicle.
        catalogRepository.deleteVehicle(vehicle);
    }

    public Observable<BillingAgreement> getBillingAgreement() {
        return apiService.createPaypalBillingAgreement();
    }

    public Observable<List<VehicleBrand>> getVehicleBrands() {
        return catalogRepository.getBrands();
    }

    public Observable<List<BusSanPedro>> getNearbyBuses(int tsId, int entityId, int routeId, double longitude, double latitude) {
        return busApiService.getNearbyBuses(tsId, entityId, routeId, longitude, latitude);
    }

    public Observable<List<BusSanPedro>> getNearbyBusList(int tsId, int entityId, int routeId, double longitude, double latitude) {
        // Same as getNearbyBuses; both pass their arguments straight to the bus service.
        return busApiService.getNearbyBuses(tsId, entityId, routeId, longitude, latitude);
    }

    public Observable<List<CardV2>> getCards() {
        return apiService.getCards();
    }

    public Observable<List<VehicleColor>> getVehicleColors() {
        return catalogRepository.getColors();
    }

    public Observable<List<Country>> getCountries() {
        return catalogRepository.getCountries();
    }

    public Observable<Wallet> getWallet() {
        return apiService.getFunds();
    }

    public Observable<GeoSekAccess[]> getGeoSekAccess() {
        return apiService.getGeosekAccess();
    }

    public Observable<Operation> getOperation() {
        return apiService.getLatestOperation();
    }

    public Observable<List<VehicleModel>> getVehicleModels(Integer brandId) {
        return catalogRepository.getModels(brandId);
    }

    public Observable<Aforo> getAforo(double longitude, double latitude, double radio) {
        // Same coordinate order as getVenues, but the result is returned without parsing.
        return apiService.getAforo(longitude, latitude, radio,"");
    }

    public Observable<NotificationCount> getNotificationCount() {
        // The only call in this class that goes to the notifications service.
        return notificationsService.requestNotificationCount();
    }

    public Observable<PaymentV2Collection> getPaymentsV2(Long userId) {
        return apiService.getUserPayments(userId);
    }
}
