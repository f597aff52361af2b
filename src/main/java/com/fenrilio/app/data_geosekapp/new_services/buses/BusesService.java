/*
 * Builds the bus-tracking API. The constructor prepares one OkHttp client that logs full request
 * and response bodies and has 30-second timeouts. newBusApiService then builds a Retrofit instance
 * on that client the first time it is called and creates the API interface from it.
 */
package com.fenrilio.app.data_geosekapp.new_services.buses;

import android.content.Context;

import com.fenrilio.shared.MyGsonTypeAdapterFactory;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BusesService {

    private final OkHttpClient okHttpClient;
    private Retrofit retrofit = null;

    public BusesService(Context context) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Every API object created here shares this client, and so its connection pool.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public BusApiService newBusApiService() {
        // The Retrofit instance is built on the first call and reused afterwards; the base URL
        // property is read only at that moment, so later changes to it have no effect.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("fenrilio.bus.url", "https://bus-tracking.example/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.defaultFactory()).create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // A new interface proxy is returned on each call, but all of them share the cached
        // Retrofit instance and client.
        return retrofit.create(BusApiService.class);
    }
}
