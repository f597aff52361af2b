package api;

import com.fenrilio.shared.model.PaymentIntentFenrilio;
import com.fenrilio.shared.model.accessControl.GeoSekAccess;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.SpotDynamicParams;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.Aforo;
import com.fenrilio.shared.model.shared.BillingAgreement;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.LodgingParams;
import com.fenrilio.shared.model.shared.LoginWithPhoneResponse;
import com.fenrilio.shared.model.shared.Operation;
import com.fenrilio.shared.model.shared.OxxoOrder;
import com.fenrilio.shared.model.shared.PaymentMethodsV2;
import com.fenrilio.shared.model.shared.PaymentV2Collection;
import com.fenrilio.shared.model.shared.PaypalResponse;
import com.fenrilio.shared.model.shared.Profile;
import com.fenrilio.shared.model.shared.Session;
import com.fenrilio.shared.model.shared.User;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.Wallet;
import com.fenrilio.shared.model.shared.WalletProduct;
import com.fenrilio.shared.model.shared.YappyResponse;
import com.fenrilio.shared.model.valet.ValetParams;
import com.fenrilio.shared.model.valet.ValetPayment;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The main backend API, one method per call of app.api.ApiClient. Requests carry the session
 * token in the x-token header (added by api.ApiClient); bodies are the JSON that ApiClient builds.
 */
public interface FenrilioApi {

    // session, sign-up, profile

    @POST("login/phone")
    Observable<LoginWithPhoneResponse> loginWithPhone(@Body RequestBody body);

    /** Body {areaCode, phone, code}: the one-time code sent after loginWithPhone. */
    @POST("sessions")
    Observable<Session> verifyLogin(@Body RequestBody body, @Query("lat") double latitude, @Query("lon") double longitude);

    @GET("sessions/current")
    Observable<Session> getSession();

    @POST("users")
    Observable<User> createUser(@Body RequestBody body);

    @POST("users/verify")
    Observable<Session> verifyUser(@Body RequestBody body);

    @DELETE("users/me")
    Observable<ResponseBody> deleteUser();

    @PUT("devices/{firebaseId}")
    Completable registerDevice(@Path("firebaseId") String firebaseId);

    @PUT("profile")
    Observable<Profile> updateProfile(@Body RequestBody body);

    @POST("profile/verify")
    Observable<Profile> verifyProfile(@Body RequestBody body);

    // vehicles

    @GET("vehicles")
    Observable<List<Vehicle>> getVehicles();

    @POST("vehicles")
    Observable<Vehicle> createVehicle(@Body RequestBody body);

    /** Makes the vehicle the default one. */
    @PUT("vehicles/{id}/default")
    Observable<Vehicle> updateVehicle(@Path("id") Integer id);

    @DELETE("vehicles/{id}")
    Completable deleteVehicle(@Path("id") Integer id);

    // cards, PayPal, wallet

    @GET("cards")
    Observable<List<CardV2>> getCards();

    @POST("cards")
    Observable<CardV2> createCard(@Body RequestBody body);

    /** Makes the card the default one. */
    @PUT("cards/{id}/default")
    Observable<CardV2> updateCard(@Path("id") Integer cardId);

    @DELETE("cards/{id}")
    Observable<Response<Void>> deleteCard(@Path("id") Integer cardId);

    @GET("payment-methods")
    Observable<PaymentMethodsV2> getPaymentMethods();

    @POST("paypal/billing-agreements")
    Observable<BillingAgreement> createPaypalBillingAgreement();

    @POST("paypal/vault")
    Observable<PaypalResponse> createPaypalVault(@Query("token") String token);

    @DELETE("paypal/billing-agreements/{token}")
    Observable<ResponseBody> deletePaypalBillingAgreement(@Path("token") String token);

    @GET("wallet")
    Observable<Wallet> getFunds();

    @GET("wallet/products")
    Observable<List<WalletProduct>> getWalletProducts();

    @POST("wallet/topups")
    Observable<Wallet> createWallet(@Body RequestBody body);

    @POST("wallet/paypal")
    Observable<Wallet> rechargeWalletWithPaypal(@Body RequestBody body);

    @POST("funds/oxxo")
    Observable<OxxoOrder> createOxxoOrder(@Body RequestBody body);

    @GET("funds/oxxo/{id}")
    Observable<OxxoOrder> getOxxoOrder(@Path("id") long id);

    @POST("funds/yappy")
    Observable<YappyResponse> createYappyPayment(@Body RequestBody body);

    @POST("payment-intents")
    Observable<PaymentIntentFenrilio> createPaymentIntent(@Body RequestBody body);

    @POST("payment-intents/confirm")
    Observable<ResponseBody> confirmPaymentIntent(@Body RequestBody body);

    // parking meter, QR codes, parking lots, valet, lodging

    @GET("zones")
    Observable<List<Zone>> getZones();

    @POST("spots/params")
    Observable<SpotDynamicParams> getSpotParams(@Body RequestBody body);

    @POST("spots")
    Observable<SpotPayment> createSpot(@Body RequestBody body);

    @POST("spots/paypal")
    Observable<SpotPayment> createPaypalSpot(@Body RequestBody body);

    @GET("operations/latest")
    Observable<Operation> getLatestOperation();

    @POST("qr/read")
    Observable<SmartQrCode> readQrCode(@Query("code") String code, @Query("lat") double latitude, @Query("lon") double longitude, @Body RequestBody body);

    @POST("parking/checkin")
    Completable checkinQrCode(@Body RequestBody body);

    @POST("parking/checkout")
    Completable checkoutQrCode(@Body RequestBody body);

    @GET("valet/{ticket}")
    Observable<ValetParams> getValetParams(@Path("ticket") String ticket);

    @POST("valet/payments")
    Observable<ValetPayment> payValet(@Body RequestBody body);

    @POST("lodging/payments")
    Observable<LodgingParams> createLodging(@Body RequestBody body);

    /** One page of the history, older than the lastSeen cursor (none for the first page). */
    @GET("payments")
    Observable<PaymentV2Collection> getUserPayments(@Query("lastSeen") Long lastSeen);

    @GET("geosek/accesses")
    Observable<GeoSekAccess[]> getGeosekAccess();

    // map layers

    @GET("venues")
    Observable<ResponseBody> getVenues(@Query("lon") double longitude, @Query("lat") double latitude, @Query("radio") double radio, @Query("type") String type);

    @GET("aforo")
    Observable<Aforo> getAforo(@Query("lon") double longitude, @Query("lat") double latitude, @Query("radio") double radio, @Query("type") String type);
}
