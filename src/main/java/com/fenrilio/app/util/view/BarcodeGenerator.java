/*
 * Renders a string as a CODE_128 barcode bitmap with ZXing, painting each matrix cell black when
 * set and white otherwise. The bitmap takes the matrix's own size, which can differ from the
 * requested width and height, and uses RGB_565, so it has no alpha. An encoding failure or an
 * IllegalArgumentException for rejected input prints a stack trace and returns null.
 */
package com.fenrilio.app.util.view;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

@SuppressWarnings("WeakerAccess")
public class BarcodeGenerator {
    public static Bitmap encodeBarcode(String message, int width, int height) {
        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = multiFormatWriter.encode(message, BarcodeFormat.CODE_128, width, height);
            int realWidth = bitMatrix.getWidth();
            int realHeight = bitMatrix.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.RGB_565);
            for (int x = 0; x < realWidth; x++) {
                for (int y = 0; y < realHeight; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
