package com.fenrilio.app.activities_geosekapp;

import android.app.Activity;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.fenrilio.app.R;

import java.util.HashMap;
import java.util.Map;

import app.core.AppUtils;
import app.core.GuestRequest;
import app.core.VolleyManager;

import org.json.JSONObject;

/**
 * The guest-service call of the screens written for this module: posts the body as JSON through
 * GuestRequest, shows the screen's progressBar (if it has one) meanwhile, hands a reply with
 * "success" to onSuccess and shows the error dialog otherwise.
 */
final class GuestCalls {

    private GuestCalls() {
    }

    static void send(final Activity activity, GuestRequest.GuestAction action, Map<String, String> body,
                     final Response.Listener<JSONObject> onSuccess) {
        final View progress = activity.findViewById(R.id.progressBar);
        if (progress != null) progress.setVisibility(View.VISIBLE);
        GuestRequest request = new GuestRequest(action, new HashMap<String, String>(), new Gson().toJson(body), new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                if (progress != null) progress.setVisibility(View.GONE);
                JSONObject obj = (JSONObject) response;
                if (obj.optBoolean("success")) {
                    onSuccess.onResponse(obj);
                } else {
                    AppUtils.buildOkDialog(activity, obj.optString("error"), activity.getString(R.string.error_label));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progress != null) progress.setVisibility(View.GONE);
                AppUtils.buildOkDialog(activity, activity.getString(R.string.was_not_possible_get_info_label),
                        activity.getString(R.string.error_label));
            }
        }, activity.getApplicationContext(), progress == null, activity);
        VolleyManager.getInstance(activity.getApplicationContext()).addToQueue(request);
    }
}
