/*
 * Requests a single device location fix through Play services and hands it to a listener. The
 * constructor builds the callback, then the request, then a settings request from that request.
 * startLocationUpdates first checks that the device settings meet the request and only subscribes
 * once they do. The callback forwards the first location of each result to the listener, and
 * stopLocationUpdates unsubscribes that same callback instance, so both calls share it.
 */
package com.fenrilio.shared.model.shared.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

import logging.Logger;

public class LocationManager {

    /**
     * Receives each location the manager gets, on the looper of the thread that subscribed.
     */
    public interface LocationManagerCallback {
        void onLocationUpdate(Location location);
    }

    private final LocationManagerCallback mListener;
    private final FusedLocationProviderClient mFusedLocationClient;
    private final SettingsClient mSettingsClient;
    /**
     * Scopes the task listeners to this activity, so they are dropped when it stops.
     */
    private final Activity mContext;

    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;

    public LocationManager(Activity context, LocationManagerCallback listener){
        mContext = context;
        mListener =listener;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        mSettingsClient = LocationServices.getSettingsClient(context);
        createLocationCallback();
        createLocationRequest();
        // Must run after createLocationRequest, because the settings request is built from
        // mLocationRequest and would otherwise get null.
        buildLocationSettingsRequest();
    }


    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    private void createLocationRequest() {
        // Uses balanced accuracy and a 5000 ms interval, and setNumUpdates(1) ends the
        // subscription after one location; the 1 ms fastest interval lets that single fix be
        // accepted almost as soon as one is available.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(1)
                .setInterval(5000)
                        .setNumUpdates(1);

    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {

        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(mContext, locationSettingsResponse -> {
                    //noinspection MissingPermission
                    Logger.info("All location settings are satisfied.");
                    // Looper.myLooper() is the looper of the thread running this success listener,
                    // so location results come back on that same thread.
                    mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                            mLocationCallback, Looper.myLooper());
                })
                .addOnFailureListener(mContext, e -> {
                    // Casts the failure to ApiException to read its settings status code.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        // For both handled codes the failure is only logged, and any other status
                        // code is not logged at all.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            Logger.info("Location settings are not satisfied. Attempting to upgrade " +
                                    "location settings ");
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            Logger.warning(errorMessage);
                    }
                });
    }

    public void stopLocationUpdates() {
        // Removes the same callback instance that was passed to requestLocationUpdates; the
        // completion listener logs whether the removal succeeded or failed.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                .addOnCompleteListener(mContext, task -> {
                    Logger.info("Location updates stopped");
                });
    }
    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @SuppressLint("Lifecycle")
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // Takes index 0 of the result's list; with one update per request, this is the
                // single fix delivered.
                Location location = locationResult.getLocations().get(0);
                mListener.onLocationUpdate(location);
            }
        };
    }
}
