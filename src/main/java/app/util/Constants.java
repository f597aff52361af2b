package app.util;

/** Values shared by the scan, status and payment screens. */
public final class Constants {
    private Constants() {
    }

    /** Vibration after a granted access or a payment: pause, pulse, pause, pulse (ms). */
    public static final long[] VIBRATE_PATTERN = {0, 200, 100, 200};

    /** Stored under "parking_status" while a parking-lot ticket or a mobility code is active. */
    public static final int DEFAULT_TYPE = 1;
}
