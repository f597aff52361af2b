package com.jalnonex.androidapi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Stand-in for a Jalnonex barrier (tests only), hosted by Robolectric's Bluetooth shadows. It advertises the name of
 * its guest key with the vendor's manufacturer id and serves the barrier and battery GATT services. A written open
 * token gets a 16-byte challenge; the right answer (HMAC-SHA256 of the challenge's hex text under the challenge key,
 * the first 16 bytes) lowers the barrier; every status is signed the same way with the status key (8 bytes). It
 * shares the keys of its code's guest key with the stand-in server's seed. Like Android, it runs one GATT operation at
 * a time, answers later rather than inside the call, reports scan results on the main thread, and calls GATT
 * callbacks back on the Handler given to connectGatt, or on its own radio thread when none is given.
 * The shadows below take effect in a test that names them in its @Config.
 */
public final class BarrierStandIn {
    private static final UUID SERVICE = UUID.fromString("0000f00d-1212-efde-1523-785fef13d123");
    private static final UUID COMMAND = UUID.fromString("0000beef-1212-efde-1523-785fef13d123");
    private static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int NO_ERROR = 0;
    private static final int INVALID_TOKEN = 2;
    private static final int CHALLENGE_ERROR = 4;
    private static final int LOWERED = 0;
    private static final int RAISED = 3;

    private final String challengeKey;
    private final byte[] openToken;
    private final ExecutorService radio = Executors.newSingleThreadExecutor();
    /** The key its statuses are signed with: the guest key's status key, unless a test gives another. */
    public String statusKey;
    /** A fault: the barrier reports itself jammed and does not move. */
    public boolean jammed;
    /** The threads that GATT callbacks reached the app on. */
    public final Set<Thread> callbackThreads = ConcurrentHashMap.newKeySet();
    private int position = RAISED;
    private byte[] challenge;

    /** The barrier that the guest key of the seed's {@code code} opens, in range of the phone. */
    public BarrierStandIn(String code) throws Exception {
        JsonObject key = null;
        for (JsonElement qr : JsonParser.parseString(Files.readString(Paths.get("stubs/backend/qrcodes.json"))).getAsJsonArray()) {
            if (qr.getAsJsonObject().get("code").getAsString().equals(code)) {
                key = qr.getAsJsonObject().getAsJsonObject("barrier");
            }
        }
        JsonObject tokens = key.getAsJsonObject("tokenOpen");
        challengeKey = tokens.get("challengeKey").getAsString();
        statusKey = tokens.get("statusKey").getAsString();
        openToken = ByteStringCodec.decode(tokens.get("token").getAsString());

        String name = key.get("address").getAsString();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("C0:4A:11:00:00:21");
        Device shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.barrier = this;
        ByteArrayOutputStream advert = new ByteArrayOutputStream();
        advert.write(name.length() + 1);
        advert.write(0x09); // complete local name
        advert.write(name.getBytes(StandardCharsets.US_ASCII));
        advert.write(new byte[] {4, (byte) 0xFF, 0x26, 0x06, 0x01}); // manufacturer 0x0626
        ScanRecord record = ScanRecord.parseFromBytes(advert.toByteArray());
        ((ShadowBluetoothLeScanner) Shadow.extract(adapter.getBluetoothLeScanner())).addScanResult(new ScanResult(device, record, -48, 0));
    }

    private BluetoothGatt connected(BluetoothGatt gatt, Handler handler) {
        Link link = Shadow.extract(gatt);
        link.barrier = this;
        link.gatt = gatt;
        link.handler = handler;
        link.command = characteristic(COMMAND, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        BluetoothGattService barrier = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        barrier.addCharacteristic(link.command);
        BluetoothGattCharacteristic level = characteristic(BATTERY, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        level.setValue(new byte[] {80});
        BluetoothGattService battery = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        battery.addCharacteristic(level);
        link.addDiscoverableService(barrier);
        link.addDiscoverableService(battery);
        deliver(link, () -> link.notifyConnection(gatt.getDevice().getAddress()));
        return gatt;
    }

    private static BluetoothGattCharacteristic characteristic(UUID id, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(id, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    private void deliver(Link link, Runnable callback) {
        Runnable call = () -> {
            callbackThreads.add(Thread.currentThread());
            callback.run();
        };
        if (link.handler != null) {
            link.handler.post(call);
        } else {
            radio.execute(call);
        }
    }

    /** What the barrier does with a write on its command characteristic. */
    private synchronized void received(Link link, byte[] value) {
        if (challenge == null) {
            if (!Arrays.equals(value, openToken)) {
                notify(link, status(INVALID_TOKEN));
                return;
            }
            challenge = new byte[16];
            new SecureRandom().nextBytes(challenge);
            notify(link, ByteBuffer.allocate(18).put((byte) 1).put((byte) 2).put(challenge).array());
        } else {
            boolean answered = Arrays.equals(value, mac(challengeKey, challenge, 16));
            challenge = null;
            if (answered && !jammed) {
                position = LOWERED;
            }
            notify(link, status(answered ? NO_ERROR : CHALLENGE_ERROR));
        }
    }

    /** Header, flags, battery, status bits (initialised, clock set, jammed, position, calibrated), error; signature. */
    private byte[] status(int error) {
        int bits = 0x01 | 0x02 | (jammed ? 0x08 : 0) | position << 4 | 0x80;
        byte[] status = ByteBuffer.allocate(10).put((byte) 1).put((byte) 3).put((byte) 0).put((byte) 0).put((byte) 80)
                .put((byte) bits).putInt(error).array();
        return ByteBuffer.allocate(18).put(status).put(mac(statusKey, status, 8)).array();
    }

    private void notify(Link link, byte[] message) {
        deliver(link, () -> {
            link.command.setValue(message);
            link.getGattCallback().onCharacteristicChanged(link.gatt, link.command);
        });
    }

    /** The first {@code length} bytes of HMAC-SHA256 over the hex text of {@code message}, as the native signer signs. */
    static byte[] mac(String key, byte[] message, int length) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Arrays.copyOf(mac.doFinal(ByteStringCodec.encode(message).getBytes(StandardCharsets.UTF_8)), length);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The barrier's end of a connection: connecting reaches the barrier, which is then in range. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        BarrierStandIn barrier;

        @Implementation
        protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback,
                int transport, int phy, Handler handler) {
            return barrier.connected(super.connectGatt(context, autoConnect, callback, transport, phy, handler), handler);
        }

        @Implementation
        protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback, int transport) {
            return barrier.connected(super.connectGatt(context, autoConnect, callback, transport), null);
        }
    }

    /** The GATT link: one operation at a time, each answered later through {@link #deliver}. */
    @Implements(BluetoothGatt.class)
    public static class Link extends ShadowBluetoothGatt {
        BarrierStandIn barrier;
        BluetoothGatt gatt;
        Handler handler;
        BluetoothGattCharacteristic command;
        private boolean busy;

        private boolean queue(Runnable operation) {
            if (busy) {
                return false;
            }
            busy = true;
            barrier.deliver(this, () -> {
                busy = false;
                operation.run();
            });
            return true;
        }

        @Implementation
        protected boolean discoverServices() {
            barrier.deliver(this, super::discoverServices);
            return true;
        }

        @Implementation
        protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
            return queue(() -> super.writeDescriptor(descriptor));
        }

        @Implementation
        protected boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
            return queue(() -> super.readCharacteristic(characteristic));
        }

        @Implementation
        protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue().clone();
            return queue(() -> {
                super.writeCharacteristic(characteristic);
                barrier.received(this, value);
            });
        }

        @Implementation
        protected void disconnect() {
            barrier.deliver(this, super::disconnect);
        }
    }

    /** Android reports scan results later, on the main thread, rather than inside startScan. */
    @Implements(BluetoothLeScanner.class)
    public static class Scanner extends ShadowBluetoothLeScanner {
        @Implementation
        protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> super.startScan(filters, settings, callback));
        }
    }
}
