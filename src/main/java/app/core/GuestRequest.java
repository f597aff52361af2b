package app.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fenrilio.app.data_geosekapp.new_services.ApiAdapterGuest;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley POST of a JSON body to one action of the guest service (the same base URL as
 * ApiAdapterGuest). The answer is delivered as an org.json JSONObject. With showProgress, a
 * progress dialog is shown over the activity until the answer or the error arrives.
 */
public class GuestRequest extends Request<Object> {

    public enum GuestAction {
        RECURRENTES("recurrentes.py"),
        CANCELALERTA("cancelalerta.py"),
        STATUSALERTA("statusalerta.py"),
        SEND_COMMENTS("comments.py"),
        RESERVACIONES("reservaciones.py"),
        WALLET("wallet.py"),
        // the GeoSek guest screens (activities_geosekapp): sign-in, visitors, authorized, guests
        LOGIN("login.py"),
        VISITANTES("visitantes.py"),
        AUTORIZAR_VISITA("autorizarvisita.py"),
        AUTORIZADOS("autorizados.py"),
        EDIT_RECURRENTE("editrecurrente.py"),
        INVITADOS("invitados.py"),
        NUEVO_INVITADO("nuevoinvitado.py");

        final String path;

        GuestAction(String path) {
            this.path = path;
        }
    }

    private final Map<String, String> headers;
    private final String body;
    private final Response.Listener<Object> listener;
    private ProgressDialog progress;

    public GuestRequest(GuestAction action, HashMap<String, String> headers, String body,
                        Response.Listener<Object> listener, Response.ErrorListener errorListener,
                        Context context, boolean showProgress, Activity activity) {
        super(Method.POST, ApiAdapterGuest.BASE_URL + action.path, errorListener);
        this.headers = headers;
        this.body = body;
        this.listener = listener;
        if (showProgress && activity != null && !activity.isFinishing()) {
            progress = ProgressDialog.show(activity, null, null, true);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        dismissProgress();
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        dismissProgress();
        super.deliverError(error);
    }

    private void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
