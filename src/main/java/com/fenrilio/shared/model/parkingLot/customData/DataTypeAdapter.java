package com.fenrilio.shared.model.parkingLot.customData;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.j_2;
import com.google.gson.l_2;

import java.io.IOException;

import sj.a_2;
import sj.c_2;

public class DataTypeAdapter extends TypeAdapter<Data> {
    @Override
    public void write(c_2 writer, Data data) throws IOException {
    }

    @Override
    public Data read(a_2 reader) throws IOException {
        Gson gson = new Gson();
        l_2 object = gson.o(reader, l_2.class);

        j_2 qrCaptureElement = object.G("qrCapture");

        // Only the qrCapture member is read; qrBusData is left unset
        QrCapture qrCapture = qrCaptureElement != null && qrCaptureElement.x() ? gson.h(qrCaptureElement.k(), QrCapture.class) : null;

        return Data.builder().setQrCapture(qrCapture).build();
    }
}
