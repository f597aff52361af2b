package com.jalnonex.androidapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class BarrierParsingTest {

    private static final String TOKENS = "{\"challengeKey\":\"C1\",\"statusKey\":\"S1\",\"token\":\"0A0B\"}";

    private static String key(String extra) {
        return "{\"address\":\"BARRIER-7\",\"tokenOpen\":" + TOKENS + ",\"tokenClose\":" + TOKENS
                + ",\"tokenStatus\":" + TOKENS + extra + "}";
    }

    @Test
    public void guestKeyAndTokensParse() throws Exception {
        GuestKeyParser parser = new GuestKeyParser();
        GuestKeyData data = parser.parse(key(",\"endTime\":1700000000,\"latitude\":25.6,\"title\":\"Gate\",\"startTime\":\"soon\""));
        assertEquals("BARRIER-7", parser.getAddress());
        assertEquals("0A0B", data.tokenOpen.token);
        assertEquals("S1", data.tokenStatus.statusKey);
        assertEquals(1700000000L, data.endTime);
        assertEquals(25.6, data.latitude, 0.0);
        assertEquals("Gate", data.title);
        assertEquals(0L, data.startTime);
        assertNull(data.senderMail);

        data.setAction(BarrierCommand.CLOSE);
        assertEquals("C1", data.current.challengeKey);

        assertThrows(JSONException.class, () -> new TokenParser().parseTokens(new JSONObject("{\"token\":\"01\"}")));
        assertThrows(JSONException.class, () -> parser.parse(key("").replace("\"tokenClose\"", "\"other\"")));
        assertThrows(JSONException.class, () -> parser.parse("{\"address\":\"x\""));
    }

    private static byte[] response(int flags, int battery, int status, int error) {
        return new byte[] {0, 3, 0, (byte) flags, (byte) battery, (byte) status,
                (byte) (error >> 24), (byte) (error >> 16), (byte) (error >> 8), (byte) error};
    }

    @Test
    public void responseErrorsAreRaised() {
        ResponseValidator validator = new ResponseValidator();
        validator.checkError(response(0, 0, 0, 0));
        assertEquals(BarrierError.INVALID_TOKEN, assertThrows(BarrierException.class,
                () -> validator.checkError(response(0, 0, 0, 2))).getErrorCode());
        assertEquals(BarrierError.RESPONSE_TIMEOUT, assertThrows(BarrierException.class,
                () -> validator.checkError(response(0, 0, 0, 7))).getErrorCode());
        assertEquals(BarrierError.INVALID_ERROR_VALUE, assertThrows(BarrierException.class,
                () -> validator.checkError(response(0, 0, 0, 8))).getErrorCode());
        assertEquals(BarrierError.INVALID_ERROR_VALUE, assertThrows(BarrierException.class,
                () -> validator.checkError(response(0, 0, 0, -1))).getErrorCode());
    }

    @Test
    public void statusParsesPositionAndFlags() {
        List<String> calls = new ArrayList<>();
        DeviceCallbacks callbacks = (DeviceCallbacks) Proxy.newProxyInstance(DeviceCallbacks.class.getClassLoader(),
                new Class<?>[] {DeviceCallbacks.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        StatusParser parser = new StatusParser(callbacks);

        // clock set + initialized, position 3 (RAISED), manual; low battery flag, battery 80
        BarrierStatus status = parser.parse(response(0x01, 80, 0x73, 0), BarrierCommand.STATUS);
        assertEquals(BarrierState.RAISED, status.barrierState);
        assertTrue(status.hasLowBattery);
        assertTrue(status.manual);
        assertEquals(80, status.batteryLevel);
        assertFalse("a valid status is not a fault", status.faulted);
        assertEquals(List.of("onDisconnectRequested"), calls);

        // moving (position 2) after OPEN: battery fields are kept, no disconnect asked
        status = parser.parse(response(0, 10, 0x23, 0), BarrierCommand.OPEN);
        assertEquals(BarrierState.RAISING, status.barrierState);
        assertEquals(80, status.batteryLevel);
        assertEquals(1, calls.size());

        // jammed wins over a raised position, and no disconnect is asked
        status = parser.parse(response(0, 0, 0x3B, 0), BarrierCommand.OPEN);
        assertEquals(BarrierState.JAMMED, status.barrierState);
        assertEquals(1, calls.size());
        assertFalse(status.calibrated);

        assertEquals(BarrierError.RTCC_NOT_SET, assertThrows(BarrierException.class,
                () -> parser.parse(response(0, 0, 0x01, 0), BarrierCommand.STATUS)).getErrorCode());
        assertEquals(BarrierError.BARRIER_NOT_INITIALIZED, assertThrows(BarrierException.class,
                () -> parser.parse(response(0, 0, 0x02, 0), BarrierCommand.STATUS)).getErrorCode());
    }
}
