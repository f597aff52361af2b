package com.fenrilio.app.data_geosekapp.new_services.buses;

import com.google.gson.g_2;
import com.fenrilio.shared.model.shared.routes.BusSanPedro;

import eq.o_2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BusApiService {

    @GET("tracking/route")
    o_2<g_2> getRoutes();

    /**
     * Query names are what the server receives: userLat and userLon go out as lat and lon, and the
     * ints are sent as plain numbers.
     */
    @GET("tracking/getnearestbus")
    o_2<List<BusSanPedro>> getNearbyBuses(
            @Query("route") int route,
            @Query("n") int n,
            @Query("stop") int stop,
            @Query("lat") double userLat,
            @Query("lon") double userLon
    );
}
