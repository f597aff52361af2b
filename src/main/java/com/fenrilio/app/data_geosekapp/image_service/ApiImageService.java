package com.fenrilio.app.data_geosekapp.image_service;

import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiImageService {

    /**
     * Body {id, base64Image}: a JPEG captured at a QR scan, Base64-encoded.
     */
    @POST("base64")
    Call<SendImageResponse> postImageBase64(@Body RequestBody body);
}
