package encoding;

/**
 * Base of the triplet encodations (C40 family): each character becomes one or more values below
 * 40, and every three values are packed into two codewords.
 */
abstract class Encoder {

  /**
   * Appends the values of {@code c} to {@code sb} and returns how many were appended.
   */
  abstract int encodeChar(char c, StringBuilder sb);

  abstract int getEncodingMode();

  /**
   * Encodes characters until the message ends or, at a triplet boundary, the look-ahead picks
   * another mode.
   */
  public void encode(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreCharacters()) {
      char c = context.getCurrent();
      context.pos++;
      encodeChar(c, buffer);
      while (buffer.length() >= 3) {
        writeNextTriplet(context, buffer);
      }
      if (buffer.length() == 0) {
        int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getEncodingMode());
        if (newMode != getEncodingMode()) {
          context.signalEncoderChange(HighLevelEncoder.ASCII_ENCODATION);
          break;
        }
      }
    }
    endEncoding(context, buffer);
  }

  /**
   * Packs the first three values of {@code buffer} into two codewords: 1600 * v1 + 40 * v2 + v3 + 1.
   */
  void writeNextTriplet(EncoderContext context, StringBuilder buffer) {
    int value = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
    context.writeCodeword((char) (value / 256));
    context.writeCodeword((char) (value % 256));
    buffer.delete(0, 3);
  }

  /**
   * Two values left are padded with a Shift 1 to a full triplet. One value left is dropped, and
   * its character is read again in ASCII. Then the mode is left with 254, unless the symbol ends
   * exactly here or one last character fills its last codeword.
   */
  void endEncoding(EncoderContext context, StringBuilder buffer) {
    if (buffer.length() == 2) {
      buffer.append('\0');
      writeNextTriplet(context, buffer);
    } else if (buffer.length() == 1) {
      buffer.setLength(0);
      context.pos--;
    }
    context.updateSymbolInfo();
    int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
    if (context.getRemainingCharacters() > 1 || available > 1
        || context.getRemainingCharacters() != available) {
      context.writeCodeword('\u00fe');
    }
    if (context.getNewEncoding() < 0) {
      context.signalEncoderChange(HighLevelEncoder.ASCII_ENCODATION);
    }
  }
}
