package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

import org.junit.Test;

public class DataMatrixEncoderTest {

    private static final char LATCH_TO_TEXT = 239;
    private static final char LATCH_TO_X12 = 238;

    /** Latches into the encoder's mode, runs it, finishes in ASCII and decodes the symbol with ZXing. */
    private static String roundTrip(Encoder encoder, char latch, String message) throws Exception {
        EncoderContext context = new EncoderContext(message);
        context.writeCodeword(latch);
        encoder.encode(context);
        while (context.hasMoreCharacters()) {
            context.writeCodeword((char) (context.getCurrent() + 1));
            context.pos++;
        }
        context.updateSymbolInfo();
        SymbolInfo info = context.getSymbolInfo();
        while (context.getCodewordCount() < info.getDataCapacity()) {
            context.writeCodeword((char) 129);
        }
        String all = ErrorCorrection.encodeECC200(context.getCodewords().toString(), info);
        DefaultPlacement placement = new DefaultPlacement(all, info.getSymbolDataWidth(), info.getSymbolDataHeight());
        placement.place();
        boolean[][] symbol = new boolean[info.getSymbolHeight()][info.getSymbolWidth()];
        for (int y = 0; y < info.getSymbolDataHeight(); y++) {
            for (int x = 0; x < info.getSymbolDataWidth(); x++) {
                int sy = y / info.matrixHeight * (info.matrixHeight + 2) + 1 + y % info.matrixHeight;
                int sx = x / info.matrixWidth * (info.matrixWidth + 2) + 1 + x % info.matrixWidth;
                symbol[sy][sx] = placement.getBit(x, y);
            }
        }
        return new Decoder().decode(symbol).getText();
    }

    @Test
    public void x12TextDecodesBack() throws Exception {
        assertEquals("PLATE*ABC>123", roundTrip(new X12Encoder(), LATCH_TO_X12, "PLATE*ABC>123"));
        // the look-ahead leaves X12 at the triplet boundary before the lowercase part
        assertEquals("ABCDEFzone 5", roundTrip(new X12Encoder(), LATCH_TO_X12, "ABCDEFzone 5"));
        assertThrows(IllegalArgumentException.class, () -> roundTrip(new X12Encoder(), LATCH_TO_X12, "AB~"));
    }

    @Test
    public void textModeDecodesBackWithShiftsAndLeftovers() throws Exception {
        assertEquals("parking lot 42", roundTrip(new AsciiEncoder(), LATCH_TO_TEXT, "parking lot 42"));
        // two values left: padded to a triplet
        assertEquals("abcde", roundTrip(new AsciiEncoder(), LATCH_TO_TEXT, "abcde"));
        // shifted punctuation, then one value left that goes back to ASCII
        assertEquals("a-b", roundTrip(new AsciiEncoder(), LATCH_TO_TEXT, "a-b"));
        assertEquals("Zone B", roundTrip(new AsciiEncoder(), LATCH_TO_TEXT, "Zone B"));
    }
}
