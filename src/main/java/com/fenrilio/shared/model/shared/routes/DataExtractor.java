package com.fenrilio.shared.model.shared.routes;

import com.fenrilio.shared.MyGsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Reads the routes answer of the tracking service, a JSON array of routes.
 */
public class DataExtractor {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.defaultFactory())
            .create();

    public List<Route> parseJsonArray(String json) {
        return gson.fromJson(json, new TypeToken<List<Route>>() { }.getType());
    }
}
