package com.jalnonex.androidapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Under Robolectric like every other user of the native signer: the JVM lets one class loader load it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CryptographerTest {

    @Test
    public void challengeIsAnsweredAndStatusSignatureChecked() throws Exception {
        List<Object> received = new ArrayList<>();
        DeviceCallbacks callbacks = (DeviceCallbacks) Proxy.newProxyInstance(DeviceCallbacks.class.getClassLoader(),
                new Class<?>[] {DeviceCallbacks.class}, (proxy, method, args) -> received.add(args[0]) ? null : null);
        Cryptographer cryptographer = new Cryptographer(callbacks);

        byte[] challenge = new byte[16];
        challenge[3] = 0x5A;
        cryptographer.answerChallenge("challenge-key", challenge);
        assertArrayEquals(BarrierStandIn.mac("challenge-key", challenge, 16), ByteStringCodec.decode((String) received.get(0)));

        byte[] status = {0, 3, 0, 1, 80, 0x33, 0, 0, 0, 0};
        cryptographer.verifyStatus("status-key", status, BarrierStandIn.mac("status-key", status, 8));
        assertEquals(status, received.get(1));

        assertEquals(BarrierError.SIGN_STATUS_ERROR, assertThrows(BarrierException.class,
                () -> cryptographer.verifyStatus("other-key", status, BarrierStandIn.mac("status-key", status, 8))).getErrorCode());
        assertEquals(2, received.size());
    }
}
