/*
 * Retrofit interface for two POST endpoints; each sends a raw request body with token and
 * timestamp query parameters and maps the reply to its own response type.
 */
package com.fenrilio.app.data_geosekapp.new_services;

import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServiceGuest {

    @POST("geosekAvisos.py")
    Call<UrlResponse> postgeosekAvisos(
            @Query("token") String token,
            @Query("timestamp") String timestamp, @Body RequestBody body);

    @POST("geosekALdata.py")
    Call<JalnonexConfirmResponse> postJalnonexConfirm(
            @Query("token") String token,
            @Query("timestamp") String timestamp, @Body RequestBody body);
}
