package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a status code off the main thread and hands the bitmap back through the given handler.
 * Types: 1 QR (parking lot), 2 Aztec (bus, station), 3 valet QR, 4 toll QR.
 */
public class QrCodeThread extends HandlerThread {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = -1;
    private static final int SIZE = 600;

    public interface Callback {
        void onRendered(Bitmap bitmap, int resultCode);
    }

    private final Handler responseHandler;
    private final Callback callback;
    private Handler workHandler;
    private int type = 1;

    public QrCodeThread(Context context, Handler responseHandler, Callback callback) {
        super("QrCodeThread");
        this.responseHandler = responseHandler;
        this.callback = callback;
    }

    /** Call after start(): binds the work queue to this thread and sets the code type. */
    public void prepareHandler(int type) {
        this.type = type;
        workHandler = new Handler(getLooper());
    }

    public void setData(final String data) {
        workHandler.post(() -> render(data));
    }

    private void render(String data) {
        Bitmap bitmap = null;
        int result = RESULT_OK;
        try {
            bitmap = encode(data, type == 2 ? BarcodeFormat.AZTEC : BarcodeFormat.QR_CODE);
        } catch (WriterException | IllegalArgumentException e) {
            result = RESULT_ERROR;
        }
        final Bitmap rendered = bitmap;
        final int code = result;
        responseHandler.post(() -> callback.onRendered(rendered, code));
    }

    private static Bitmap encode(String data, BarcodeFormat format) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new MultiFormatWriter().encode(data, format, SIZE, SIZE, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
