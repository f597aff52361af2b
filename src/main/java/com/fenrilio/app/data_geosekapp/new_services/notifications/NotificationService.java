/*
 * Builds the notifications API on a client that logs full bodies and stamps each request with an
 * x-token header taken from stored preferences. The constructor sets up the client once.
 * newNotificationApiService builds Retrofit on that client the first time it is called and returns
 * a fresh interface proxy on each call.
 */
package com.fenrilio.app.data_geosekapp.new_services.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import androidx.preference.PreferenceManager;

import com.fenrilio.shared.MyGsonTypeAdapterFactory;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NotificationService {


    private final OkHttpClient okHttpClient;
    private Retrofit retrofit = null;

    public NotificationService(Context context) {
        // The interceptor below captures these preferences, so the token is read on every request
        // rather than once at construction, and a new login takes effect without rebuilding the
        // client.
        SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(context);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Interceptor interceptor2 = new Interceptor() {
            @NonNull
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // A missing token gives an empty header value, not an absent header; trim strips
                // surrounding whitespace from a stored value.
                String xToken = mPref.getString("session_token", "").trim();

                // header replaces any x-token value already on the request instead of adding a
                // second one.
                return chain.proceed(request.newBuilder()
                        .header("x-token", xToken)
                        .build());
            }
        };

        // The logger is added before the token interceptor, so the logged request does not yet
        // carry the x-token header.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(interceptor2)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }


    public NotificationsApiService newNotificationApiService() {
        // Built once; the base URL property is read only on this first call.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("fenrilio.notifications.url", "https://api.notifications.example"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.defaultFactory()).create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(NotificationsApiService.class);
    }
}
