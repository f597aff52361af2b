package com.fenrilio.app.data_geosekapp.new_services;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiAdapterGuest {



    /*url para usuario invitado; the fenrilio.guest.url setting replaces it */
    public static final String BASE_URL = System.getProperty("fenrilio.guest.url", "https://guest.service.example/api/");
    private static ApiServiceGuest API_SERVICE;

    /**
     * Returns one shared ApiServiceGuest, built on the first call and reused after that. A logging
     * client is made on every call, but the cached service keeps the one from the first call.
     */
    public static ApiServiceGuest getApiService() {

        // Creamos un interceptor y le indicamos el log level a usar
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Asociamos el interceptor a las peticiones
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);

        if (API_SERVICE == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())//para el guest
                    .build();

            API_SERVICE = retrofit.create(ApiServiceGuest.class);
        }


        return API_SERVICE;
    }

}
