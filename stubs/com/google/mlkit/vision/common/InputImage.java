// Stand-in for ML Kit barcode scanning: the served com.google.mlkit:barcode-scanning decodes in a native Android
// library that cannot load on the JVM under Robolectric. This one hands the frame on to ZXing: the image to scan.
package com.google.mlkit.vision.common;

import android.media.Image;
import java.nio.ByteBuffer;

public class InputImage {
    private final byte[] luminance;
    private final int width;
    private final int height;

    private InputImage(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    /** A camera frame (YUV_420_888): its Y plane is the grey image that is scanned (ZXing finds codes in any rotation). */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer().duplicate();
        int width = image.getWidth();
        int height = image.getHeight();
        int rowStride = y.getRowStride();
        int pixelStride = y.getPixelStride();
        byte[] luminance = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                luminance[row * width + col] = buffer.get(row * rowStride + col * pixelStride);
            }
        }
        return new InputImage(luminance, width, height);
    }

    public byte[] getLuminance() {
        return luminance;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
