// Stand-in for ML Kit barcode scanning: the served com.google.mlkit:barcode-scanning decodes in a native Android
// library that cannot load on the JVM under Robolectric. This one hands the frame on to ZXing: one barcode found.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
