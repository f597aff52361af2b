/*
 * Lists the application-wide objects this component exposes: a context, the application, the API
 * client, preference and vehicle stores, the main API and the bus and notification services. Each
 * accessor takes no arguments; the implementation decides whether repeated calls share one
 * instance.
 */
package com.fenrilio.app.injection.component;

import android.app.Application;
import android.content.Context;

import com.fenrilio.app.data_geosekapp.new_services.buses.BusApiService;
import com.fenrilio.app.data_geosekapp.new_services.notifications.NotificationsApiService;
import com.fenrilio.app.injection.ApplicationContext;

import app.api.ApiClient;

import localstore.VehicleDao;
import localstore.PreferenceStore;

import api.FenrilioApi;

/**
 * This component inject dependencies to all Entities across the application
 */
public interface ApplicationComponent {

    /**
     * to be used by other dependendent components
     */
    @ApplicationContext
    Context context();

    ApiClient dataManager();

    Application application();

    PreferenceStore preferencesHelper();

    VehicleDao databaseHelper();

    FenrilioApi fenrilioService();

    BusApiService busApiService();

    NotificationsApiService notificationsApiService();
}
