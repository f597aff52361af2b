// Stand-in for ML Kit barcode scanning: the served com.google.mlkit:barcode-scanning decodes in a native Android
// library that cannot load on the JVM under Robolectric. This one hands the frame on to ZXing.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
