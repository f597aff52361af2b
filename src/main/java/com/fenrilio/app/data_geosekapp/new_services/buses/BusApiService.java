/*
 * Retrofit interface returning RxJava Observables: one call fetches all routes as an untyped JSON
 * array, the other the nearest buses for a route, stop, count and user position.
 */
package com.fenrilio.app.data_geosekapp.new_services.buses;

import com.google.gson.JsonArray;
import com.fenrilio.shared.model.shared.routes.BusSanPedro;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BusApiService {

    @GET("tracking/route")
    Observable<JsonArray> getRoutes();

    @GET("tracking/getnearestbus")
    Observable<List<BusSanPedro>> getNearbyBuses(
            @Query("route") int route,
            @Query("n") int n,
            @Query("stop") int stop,
            @Query("lat") double userLat,
            @Query("lon") double userLon
    );
}
