/*
 * Gson adapter that reads a data object into Data. It first loads the object as a generic
 * JsonObject and then converts each known member on its own.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import com.fenrilio.shared.MyGsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class DataTypeAdapter extends TypeAdapter<Data> {
    @Override
    public void write(JsonWriter writer, Data data) throws IOException {
    }

    @Override
    public Data read(JsonReader reader) throws IOException {
        // A fresh Gson with the shared factory is built on every read and used to convert the
        // nested members.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.defaultFactory()).create();
        JsonObject object = gson.fromJson(reader, JsonObject.class);

        // A missing key yields null from get; unknown keys in the object are ignored.
        JsonElement qrCaptureElement = object.get("qrCapture");
        JsonElement qrBusDataElement = object.get("qrBusData");

        // A member is converted only when it is present and is a JSON object; a missing key, JSON
        // null or a primitive all give null, so {"qrCapture":"x"} leaves qrCapture null.
        QrCapture qrCapture = qrCaptureElement != null && qrCaptureElement.isJsonObject() ? gson.fromJson(qrCaptureElement.getAsJsonObject(), QrCapture.class) : null;
        QrBusData qrBusData = qrBusDataElement != null && qrBusDataElement.isJsonObject() ? gson.fromJson(qrBusDataElement.getAsJsonObject(), QrBusData.class) : null;

        return Data.builder().setQrCapture(qrCapture).setQrBusData(qrBusData).build();
    }
}
