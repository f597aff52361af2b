/*
 * Turns a Bitmap into a Base64 PNG string that fits within a bounding box. encodeBitmap compresses
 * and encodes the image, then hands the string to scaleBase64Image. That method decodes it again
 * and returns it unchanged when it already fits; otherwise it resizes the image with the aspect
 * ratio kept and encodes it again.
 */
package com.fenrilio.app.util.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapEncoder {

    /**
     * Convert from image to base 64 string image
     * @param img The image to convert
     * @return The Base64 encoded image
     */
    public static String encodeBitmap(Bitmap img){

        ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
        // PNG is lossless, so the compressor ignores the quality value of 100.
        img.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray= byteArrayOutputStream.toByteArray();
        String encodedImage= Base64.encodeToString(byteArray, 0);

        return scaleBase64Image(encodedImage, 500, 500);
    }

    public static String scaleBase64Image(String b64, int max_width, int max_height) {
        byte[] bytes = Base64.decode(b64.getBytes(), 0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        if (bitmap.getHeight() <= max_height &&
                bitmap.getWidth() <= max_width) {
            return b64;
        } else {
            double width = (double) bitmap.getWidth();
            double height = (double) bitmap.getHeight();
            double original_ratio = height / width;

            int new_height;
            int new_width;
            // The longer side is set to its limit and the other side is scaled by the ratio. For
            // example, 1000x600 gives ratio 0.6, so 500x300, and 400x800 gives ratio 2, so
            // 250x500. A square takes the else branch and ends at max_height on both sides.
            if(width > height) {
                new_width = max_width;
                new_height = (int) (max_width * original_ratio);
            } else {
                new_height = max_height;
                new_width = (int) (max_height / original_ratio);
            }

            bitmap = Bitmap.createScaledBitmap(bitmap, new_width, new_height,
                    false);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream .toByteArray();

            System.gc();
            return Base64.encodeToString(byteArray, Base64.NO_WRAP);
        }
    }
}
