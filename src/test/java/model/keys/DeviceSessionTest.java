package model.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSessionTest {

    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("fenrilio.devicedata.url");
    }

    @Test
    public void collectSendsDevicePayloadUnderReturnedIdAndAppliesReply() throws Exception {
        BlockingQueue<String> posted = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/dd/json", exchange -> {
            posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"features\":{\"s\":false}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        System.setProperty("fenrilio.devicedata.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/dd");

        String id = DeviceSession.builder().withContext(ApplicationProvider.getApplicationContext()).build();

        JSONObject payload = new JSONObject(posted.poll(10, TimeUnit.SECONDS));
        assertEquals(id, payload.getString("pairing_id"));
        assertEquals(32, id.length());
        assertEquals("Android", payload.getString(DeviceFlag.OS_TYPE.toString()));
        assertNotNull(payload.getString(LocaleKey.LOCALE_LANG.toString()));
        for (int i = 0; i < 50 && !BaseCollector.sharedState.containsKey("s"); i++) {
            Thread.sleep(20);
        }
        assertEquals(Boolean.FALSE, BaseCollector.sharedState.get("s"));
        assertTrue(!id.equals(DeviceSession.getInstance().collect(ApplicationProvider.getApplicationContext()).getId()));
    }
}
