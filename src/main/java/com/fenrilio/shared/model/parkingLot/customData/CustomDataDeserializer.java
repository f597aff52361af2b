/*
 * Parses CustomData JSON with Gson into a plain field holder, then copies its four fields into a
 * CustomData through the builder. A new Gson instance is built on each call, with DataTypeAdapter
 * handling the nested data object.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import com.fenrilio.shared.MyGsonTypeAdapterFactory;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class CustomDataDeserializer {
    @SerializedName("success")
    public Boolean success;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Data data;

    @SerializedName("type")
    public Integer type;

    public static CustomData fromJson(String json) {
        // A key absent from the JSON leaves the matching field null, and that null is passed
        // straight to the builder.
        CustomDataDeserializer customDataDeserializer = new GsonBuilder()
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.defaultFactory())
                .registerTypeAdapter(Data.class, new DataTypeAdapter())
                .create()
                .fromJson(json, CustomDataDeserializer.class);

        // Values are copied one to one, with no defaults or checks between parsing and building.
        return CustomData.builder()
                .setSuccess(customDataDeserializer.success)
                .setMessage(customDataDeserializer.message)
                .setData(customDataDeserializer.data)
                .setType(customDataDeserializer.type)
                .build();
    }

}
