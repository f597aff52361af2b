/*
 * Retrofit interface with one GET call that emits the notification count as an RxJava Observable.
 */
package com.fenrilio.app.data_geosekapp.new_services.notifications;

import com.fenrilio.shared.model.NotificationCount;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface NotificationsApiService {

    @GET("notifications/v1/count")
    Observable<NotificationCount> requestNotificationCount();
}
