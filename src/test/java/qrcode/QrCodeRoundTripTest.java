package qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

import org.junit.Test;

public class QrCodeRoundTripTest {

    private static BinaryBitmap toBitmap(BitMatrix m) {
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(m.getWidth(), m.getHeight(), pixels)));
    }

    @Test
    public void writtenCodeReadsBackByDetectorAndPurePath() throws Exception {
        String ticket = "LOT-17|ticket=000481|2024-05-01T10:15";
        BitMatrix code = new QrCodeWriter().encode(ticket, BarcodeFormat.QR_CODE, 200, 200,
                Map.of(EncodeHintType.ERROR_CORRECTION, "H", EncodeHintType.MARGIN, 2));
        assertEquals(200, code.getWidth());

        Result detected = new QrCodeReader().decode(toBitmap(code));
        assertEquals(ticket, detected.getText());
        assertEquals("H", detected.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
        assertTrue(detected.getResultPoints().length >= 3);

        Result pure = new QrCodeReader().decode(toBitmap(code), Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
        assertEquals(ticket, pure.getText());
        assertEquals(0, pure.getResultPoints().length);
    }

    @Test
    public void smallSizeIsEnlargedAndBadInputIsRefused() throws Exception {
        QrCodeWriter writer = new QrCodeWriter();
        // version 1 is 21 modules; with the default quiet zone of 4 it needs 29
        assertEquals(29, writer.encode("A1", BarcodeFormat.QR_CODE, 0, 0).getWidth());
        assertThrows(IllegalArgumentException.class, () -> writer.encode("", BarcodeFormat.QR_CODE, 10, 10));
        assertThrows(IllegalArgumentException.class, () -> writer.encode("x", BarcodeFormat.DATA_MATRIX, 10, 10));
        assertThrows(IllegalArgumentException.class, () -> writer.encode("x", BarcodeFormat.QR_CODE, -1, 10));

        BitMatrix blank = new BitMatrix(60, 60);
        assertThrows(NotFoundException.class, () -> new QrCodeReader().decode(toBitmap(blank),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)));
    }
}
