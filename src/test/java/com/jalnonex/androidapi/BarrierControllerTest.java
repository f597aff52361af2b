package com.jalnonex.androidapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarrierControllerTest {

    private static final String TOKENS = "{\"challengeKey\":\"C1\",\"statusKey\":\"S1\",\"token\":\"0A0B\"}";
    private static final String KEY = "{\"address\":\"BARRIER-7\",\"tokenOpen\":" + TOKENS + ",\"tokenClose\":"
            + TOKENS + ",\"tokenStatus\":" + TOKENS + "}";

    @Test
    public void guestKeyStartsScanAndFailuresReachTheListener() {
        List<BarrierError> errors = new ArrayList<>();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BarrierController controller = new BarrierController(new BarrierListener() {
            public void onConnected() { }
            public void onDisconnected() { }
            public void onBatteryLevel(int batteryLevel) { }
            public void onError(BarrierError errorType) { errors.add(errorType); }
            public void onStatusUpdated(BarrierStatus status) { }
            public void onPositionChanged(BarrierState position) { }
        });

        controller.loadGuestKey("{\"address\":");
        controller.loadGuestKey(KEY);
        assertEquals(List.of(BarrierError.INVALID_GUEST_KEY, BarrierError.LOCATION_PERMISSION_NOT_GRANTED), errors);

        errors.clear();
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.loadGuestKey(KEY);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // no barrier answers the scan; open() then finds no link in standby
        controller.open();
        assertEquals(List.of(BarrierError.SCAN_FAILED_DEVICE_NOT_FOUND, BarrierError.BARRIER_BUSY), errors);
    }
}
