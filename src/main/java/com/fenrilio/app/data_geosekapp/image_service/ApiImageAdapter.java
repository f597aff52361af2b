package com.fenrilio.app.data_geosekapp.image_service;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit service of the image upload, in the pattern of ApiAdapterGuest. The base URL
 * comes from the fenrilio.image.url setting.
 */
public class ApiImageAdapter {

    private static final String BASE_URL = System.getProperty("fenrilio.image.url", "https://images.service.example/");
    private static ApiImageService API_SERVICE;

    public static synchronized ApiImageService getImageApiService() {
        if (API_SERVICE == null) {
            API_SERVICE = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiImageService.class);
        }
        return API_SERVICE;
    }
}
