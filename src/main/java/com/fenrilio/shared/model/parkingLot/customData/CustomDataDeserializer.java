package com.fenrilio.shared.model.parkingLot.customData;

import com.google.gson.e_2;

import pj.c_2;

public class CustomDataDeserializer {
    @c_2("success")
    public Boolean success;

    @c_2("message")
    public String message;

    @c_2("data")
    public Data data;

    @c_2("type")
    public Integer type;

    /**
     * Fields the parse leaves unassigned reach the builder as null. CustomData.fromJson instead
     * returns null for the whole result.
     */
    public static CustomData fromJson(String json) {
        CustomDataDeserializer customDataDeserializer = new e_2()
                .c(Data.class, new DataTypeAdapter())
                .b()
                .l(json, CustomDataDeserializer.class);

        return CustomData.builder()
                .setSuccess(customDataDeserializer.success)
                .setMessage(customDataDeserializer.message)
                .setData(customDataDeserializer.data)
                .setType(customDataDeserializer.type)
                .build();
    }

}
