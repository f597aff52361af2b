package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import com.fenrilio.app.data.InitDatabaseWorker;
import com.fenrilio.app.injection.component.ApplicationComponent;
import com.fenrilio.app.injection.component.DaggerApplicationComponent;
import com.fenrilio.app.injection.module.ApplicationModule;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.Session;
import com.fenrilio.shared.model.shared.StateProvince;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.VehicleModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.ErrorMessages;
import backend.StandInBackend;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The data layer as the Dagger graph builds it (app.api.ApiClient over api.FenrilioApi, the
 * catalog and the preferences), against the stand-in backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {
    private static StandInBackend backend;
    private ApplicationComponent component;
    private ApiClient client;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandInBackend.startShared();
    }

    @Before
    public void buildGraph() {
        Application app = ApplicationProvider.getApplicationContext();
        component = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(app)).build();
        client = component.dataManager();
    }

    @Test
    public void phoneLoginThenCodeGivesSessionWrongCodeAndExpiryAreRefused() throws Exception {
        JSONObject phone = new JSONObject().put("areaCode", "52").put("phone", "5512345678").put("useWhatsapp", 0);
        String code = codeFromLog(() -> client.loginWithPhone(phone).blockingFirst());

        Exception wrong = error(() -> client.fetchSession(new JSONObject(phone.toString()).put("code", "x" + code), null).blockingFirst());
        assertEquals(1008, (int) ErrorMessages.getErrorCode(wrong));
        assertEquals("Invalid code", ErrorMessages.getErrorMessage(ApplicationProvider.getApplicationContext(), wrong));

        Session session = client.fetchSession(new JSONObject(phone.toString()).put("code", code), null).blockingFirst();
        client.getPreferences().putValueNow("session_token", session.token());
        assertEquals(Integer.valueOf(1), client.getSession().blockingFirst().userId());

        Exception unknown = error(() -> client.loginWithPhone(new JSONObject().put("areaCode", "52").put("phone", "5500000000")).blockingFirst());
        assertEquals(1007, (int) ErrorMessages.getErrorCode(unknown));

        backend.advanceClock(31L * 24 * 3600 * 1000);
        Exception expired = error(() -> client.getSession().blockingFirst());
        assertEquals(401, ((retrofit2.HttpException) expired).code());
    }

    @Test
    public void catalogSeedsThenVehicleIsAddedListedAndDeleted() throws Exception {
        ListenableWorker.Result seeded = TestWorkerBuilder.from(ApplicationProvider.getApplicationContext(), InitDatabaseWorker.class, Runnable::run).build().doWork();
        assertEquals(ListenableWorker.Result.success(), seeded);
        List<VehicleModel> nissan = client.getVehicleModels(1).blockingFirst();
        assertEquals(2, nissan.size());
        assertEquals("Versa", nissan.get(0).modelName());
        StateProvince state = client.getStates(1).blockingFirst().get(0);

        logIn();
        Vehicle added = client.addVehicle(state, nissan.get(0), client.getVehicleColors().blockingFirst().get(1), " abc-123 ").blockingFirst();
        assertEquals("ABC123", added.licensePlate());
        Vehicle listed = client.getVehicles().blockingFirst().stream()
                .filter(v -> v.id().equals(added.id())).findFirst().orElseThrow();
        assertEquals("Versa", listed.model().modelName());
        assertEquals("Ciudad de México", listed.province().name());

        client.deleteVehicle(added).blockingAwait();
        assertTrue(client.getVehicles().blockingFirst().stream().noneMatch(v -> v.id().equals(added.id())));
    }

    @Test
    public void walletTopUpWithACardRaisesTheBalance() throws Exception {
        logIn();
        // the card as ApiClient.addCard posts it, with a token of the Openpay stand-in
        String card = "{\"holder\":\"Ana López\",\"last4\":\"4242\",\"brand\":\"visa\",\"deviceSessionId\":\"dev-1\","
                + "\"tokens\":[{\"token\":\"tok0123456789abcdef0123\",\"gateway\":\"openpay\"}]}";
        CardV2 saved = component.fenrilioService().createCard(RequestBody.create(MediaType.parse("application/json"), card)).blockingFirst();
        BigDecimal before = client.getWallet().blockingFirst().funds();

        client.rechargeWallet(saved, "dev-1", new BigDecimal("100")).blockingFirst();

        assertEquals(0, before.add(new BigDecimal("100")).compareTo(client.getWallet().blockingFirst().funds()));
    }

    @Test
    public void smartQrCodesOpenAZoneAndCheckAParkingLotInThenOut() throws Exception {
        logIn();
        assertEquals(Integer.valueOf(12), client.getSmartQrCode("ZONE-12", null).blockingFirst().zone().id());

        SmartQrCode entry = client.getSmartQrCode("PL-100-IN", null).blockingFirst();
        assertNotNull(entry.checkIn());
        assertNull(entry.checkOut());
        SmartQrCode exit = client.getSmartQrCode("PL-100-IN", null).blockingFirst();
        assertNotNull(exit.checkOut());
        assertEquals(1401, (int) ErrorMessages.getErrorCode(error(() -> client.getSmartQrCode("NOPE", null).blockingFirst())));
    }

    private void logIn() throws Exception {
        JSONObject phone = new JSONObject().put("areaCode", "52").put("phone", "5512345678").put("useWhatsapp", 1);
        String code = codeFromLog(() -> client.loginWithPhone(phone).blockingFirst());
        Session session = client.fetchSession(phone.put("code", code), null).blockingFirst();
        client.getPreferences().putValueNow("session_token", session.token());
    }

    /** The stand-in prints the one-time code to its log, as the real system would send it by SMS. */
    private static String codeFromLog(Callable<?> call) throws Exception {
        String log = com.fenrilio.app.AppTestSupport.logOf(call);
        Matcher m = Pattern.compile("one-time code for \\+\\d+ by \\w+: (\\d{5})").matcher(log);
        assertTrue("no code in the log: " + log, m.find());
        return m.group(1);
    }

    private static Exception error(Callable<?> call) {
        try {
            call.call();
        } catch (Exception e) {
            return e;
        }
        fail("the call was expected to fail");
        return null;
    }
}
