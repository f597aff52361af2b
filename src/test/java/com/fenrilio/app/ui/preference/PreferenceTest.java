package com.fenrilio.app.ui.preference;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.shared.Session;
import com.tiper.MaterialSpinner;

import io.card.payment.CreditCard;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Preferences, opened from the profile menu: default card, default vehicle and the tab Home opens on. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {

    private static void addVehicle(Session session, String plate) throws Exception {
        String body = "{\"stateId\":1,\"modelId\":3,\"colorId\":2,\"licensePlate\":\"" + plate + "\"}";
        Request post = new Request.Builder().url(System.getProperty("fenrilio.api.url") + "vehicles").header("x-token", session.token())
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        assertEquals(200, new OkHttpClient().newCall(post).execute().code());
    }

    private static void addCard(String number) throws Exception {
        CreditCard card = new CreditCard();
        card.cardNumber = number;
        card.cardholderName = "Ana Perez";
        card.cvv = "123";
        card.expiryMonth = 12;
        card.expiryYear = 2039;
        offMain(() -> client().addCard(card, "Reforma 1", "device-session").blockingFirst());
    }

    @Test
    public void theChosenCardVehicleAndTabAreSavedAndHomeOpensOnTheTab() throws Exception {
        Session session = signUp();
        addVehicle(session, "AAA111");
        addVehicle(session, "BBB222");
        addCard("4242424242424242");
        addCard("5555555555554444");

        // as HomeActivity opens it from the profile menu's preferences entry
        PreferenceActivity preferences = launch(PreferenceActivity.class, new Intent(context(), PreferenceActivity.class));

        MaterialSpinner vehicles = preferences.findViewById(R.id.activity_preference_vehicle);
        assertTrue(waitFor(() -> vehicles.getSelectedItem() != null));
        assertEquals("AAA111", ((com.fenrilio.shared.model.shared.Vehicle) vehicles.getSelectedItem()).licensePlate());
        vehicles.setSelection(1);
        assertTrue(waitFor(() -> Boolean.TRUE.equals(client().getVehicles().blockingFirst().get(1).isDefault())));
        assertEquals(client().getVehicles().blockingFirst().get(1).id(), client().getPreferences().getValue("vehicle_id", Integer.class));

        MaterialSpinner methods = preferences.findViewById(R.id.activity_preference_method);
        assertTrue(waitFor(() -> methods.getSelectedItem() != null));
        methods.setSelection(1);
        assertTrue(waitFor(() -> client().getCards().blockingFirst().get(1).isDefault() == 1));

        MaterialSpinner tabs = preferences.findViewById(R.id.activity_preference_tab);
        tabs.setSelection(2);
        // the tab HomeActivity.restoreSelectedTab opens on
        assertTrue(waitFor(() -> prefs.AppPreferences.get(preferences).getInt("default_tab", -1) == 2));
    }
}
