package com.fenrilio.shared;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingLot.customData.CustomData;
import com.fenrilio.shared.model.parkingLot.customData.CustomDataDeserializer;
import com.fenrilio.shared.model.shared.Operation;
import com.fenrilio.shared.model.shared.Wallet;
import com.fenrilio.shared.model.shared.routes.DataExtractor;
import com.fenrilio.shared.model.shared.routes.Route;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.List;

/**
 * Backend JSON read through the models' Gson layers (as the app's Gson with
 * MyGsonTypeAdapterFactory reads it), written back, and sent through a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelJsonTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.defaultFactory())
            .create();

    private <T extends Parcelable> void assertRoundTrips(T model, Class<T> type) {
        assertEquals(model, gson.fromJson(gson.toJson(model), type));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        assertEquals(model, parcel.readParcelable(type.getClassLoader()));
        parcel.recycle();
    }

    /** Builder-based adapters, nested models and a typed list; unknown keys are skipped. */
    @Test
    public void smartQrCodeWithTollBusAndProducts() {
        SmartQrCode code = gson.fromJson("{\"id\":7,\"qrCode\":\"ABC\",\"amount\":12.5,\"extra\":[1,{}],"
                + "\"toll\":{\"qrCode\":\"T1\",\"expires\":1700000000000},\"bus\":{\"unit\":\"U-4\",\"types\":null},"
                + "\"products\":[{\"product_id\":3,\"name\":\"Noche\",\"price\":100.0,\"subscription\":{\"plan_id\":2}}]}",
                SmartQrCode.class);
        assertEquals(Long.valueOf(7), code.id());
        assertEquals(1700000000000L, (long) code.toll().expires());
        assertEquals("U-4", code.bus().unit());
        assertEquals("Noche", code.products().get(0).name());
        assertEquals(Integer.valueOf(2), code.products().get(0).subscription().plan_id());
        assertRoundTrips(code, SmartQrCode.class);
    }

    /** A scanned bus stop's custom data keeps its qrBusData member. */
    @Test
    public void customDataWithQrBusData() {
        CustomData customData = CustomDataDeserializer.fromJson("{\"success\":true,\"message\":\"ok\",\"type\":2,"
                + "\"data\":{\"qrBusData\":{\"qrType\":2,\"routeId\":\"R7\",\"stopId\":\"S3\",\"stopName\":\"Centro\"}}}");
        assertEquals("R7", customData.data().qrBusData().routeId());
        assertEquals("S3", customData.data().qrBusData().stopId());
    }

    /** The latest operation: a valet ticket without payment yet. */
    @Test
    public void operationWithValet() {
        Operation operation = gson.fromJson("{\"serviceId\":4,\"valet\":{\"id\":5,\"status\":\"open\","
                + "\"qrCode\":\"V5\",\"checkInDate\":1700000000000,\"valet\":{\"id\":\"9\",\"name\":\"Ana\"},"
                + "\"payment\":null}}", Operation.class);
        assertEquals("Ana", operation.valet().valet().name());
        assertEquals(null, operation.valet().payment());
        assertRoundTrips(operation, Operation.class);
    }

    /** A wallet's funds keep their exact decimal value. */
    @Test
    public void walletFunds() {
        Wallet wallet = gson.fromJson("{\"id\":1,\"accountNumber\":\"0001\",\"currencyId\":1,\"funds\":250.50}",
                Wallet.class);
        assertEquals(new BigDecimal("250.50"), wallet.funds());
        assertRoundTrips(wallet, Wallet.class);
    }

    /** The tracking service's routes: stops are points, the path a line string. */
    @Test
    public void routesFromTrackingJson() {
        List<Route> routes = new DataExtractor().parseJsonArray("[{\"externalId\":12,\"geodata\":{\"type\":"
                + "\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\","
                + "\"coordinates\":[-99.1,19.4]},\"properties\":{\"stopId\":3,\"name\":\"Centro\"}},"
                + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[[-99.1,19.4],[-99.2,19.5]]}}]}}]");
        assertEquals(12, routes.get(0).getExternalId());
        assertEquals("Centro", routes.get(0).getGeodata().getFeatures().get(0).getProperties().getName());
        assertEquals(-99.1, (Double) routes.get(0).getGeodata().getFeatures().get(0).getGeometry().getCoordinates().get(0), 0);
        assertEquals(2, routes.get(0).getGeodata().getFeatures().get(1).getGeometry().getCoordinates().size());
    }
}
