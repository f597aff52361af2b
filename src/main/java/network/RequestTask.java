package network;

import android.os.Handler;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import logging.ErrorLogger;
import model.keys.AppContext;
import model.keys.DataSource;
import model.keys.DeviceSession;
import model.keys.ErrorReporter;
import model.keys.HttpMethod;
import model.keys.NetworkErrorType;
import model.keys.NetworkLimit;

/**
 * POSTs one collector payload on the collectors' handler thread. A failure is recorded with the
 * ErrorReporter under the payload's data source.
 */
public class RequestTask implements Runnable {

    private final Object url;
    private final JSONObject payload;
    private final boolean compressed;
    private final AppContext appContext;
    private final Handler handler;
    private final DataSource source;

    public RequestTask(Object url, JSONObject payload, boolean compressed, AppContext appContext,
                       Handler handler, DataSource source) {
        this.url = url;
        this.payload = payload;
        this.compressed = compressed;
        this.appContext = appContext;
        this.handler = handler;
        this.source = source;
    }

    public void execute() {
        handler.post(this);
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod(HttpMethod.POST.toString());
            connection.setConnectTimeout(NetworkLimit.HTTP_CONNECT_TIMEOUT.getValue());
            connection.setReadTimeout(NetworkLimit.HTTP_READ_TIMEOUT.getValue());
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("X-Data-Source", source.toString());
            connection.setRequestProperty("X-App-Id", appContext.getContext().getPackageName());
            if (compressed) {
                connection.setRequestProperty("X-Payload-Encoding", "gzip+base64");
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                ErrorReporter.getInstance().logError(source, NetworkErrorType.RESPONSE_ERROR + String.valueOf(code), url.toString());
                return;
            }
            DeviceSession.applyServerConfig(readBody(connection.getInputStream()));
        } catch (Exception e) {
            ErrorLogger.log(RequestTask.class, Log.DEBUG, e);
            ErrorReporter.getInstance().logError(source, NetworkErrorType.NETWORK_EXCEPTION.toString(), e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readBody(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream body = in) {
            byte[] buffer = new byte[NetworkLimit.READ_BYTE.getValue()];
            for (int n; (n = body.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
