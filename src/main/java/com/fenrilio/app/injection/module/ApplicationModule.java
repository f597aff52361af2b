package com.fenrilio.app.injection.module;

import android.app.Application;
import android.content.Context;

import com.fenrilio.app.data_geosekapp.new_services.buses.BusApiService;
import com.fenrilio.app.data_geosekapp.new_services.buses.BusesService;
import com.fenrilio.app.data_geosekapp.new_services.notifications.NotificationService;
import com.fenrilio.app.data_geosekapp.new_services.notifications.NotificationsApiService;
import com.fenrilio.app.injection.ApplicationContext;

import api.ApiClient;
import api.FenrilioApi;

/**
 * Every API client below is built from the application context, so none of them is tied to a
 * single activity.
 */
public class ApplicationModule {
  protected final Application mApplication;

  public ApplicationModule(Application application) {
    mApplication = application;
  }

  Application provideApplication() {
    return mApplication;
  }

  @ApplicationContext
  Context provideContext() {
    return mApplication;
  }

  /**
   * Each call builds a new ApiClient and nothing here caches it, so any reuse depends on how the
   * graph scopes this provider.
   */
  FenrilioApi provideFenrilioService() {
    ApiClient apiClient = new ApiClient(mApplication.getApplicationContext());
    return apiClient.createApi();
  }

  BusApiService provideBusApiService() {
    BusesService busesService = new BusesService(mApplication.getApplicationContext());

    return busesService.newBusApiService();
  }

  NotificationsApiService provideNotificationApiService() {
    NotificationService notificationService = new NotificationService(mApplication.getApplicationContext());

    return notificationService.newNotificationApiService();
  }


}
