/*
 * Encodes characters from the context's current position, one value per accepted character, and
 * writes them in triplets. After each triplet a look-ahead test may choose another mode, which
 * ends the loop. Only carriage return, '*', '>', space, digits and uppercase letters are mapped;
 * any other character goes to HighLevelEncoder.illegalCharacter.
 */
package encoding;

final class X12Encoder extends Encoder {

  @Override
  public void encode(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreCharacters()) {
      char c = context.getCurrent();
      context.pos++;

      encodeChar(c, buffer);

      int count = buffer.length();
      // The triplet write and the mode check happen only when the buffer length is a multiple of
      // three, so a switch of mode never splits a triplet.
      if (count % 3 == 0) {
        writeNextTriplet(context, buffer);

        int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getEncodingMode());
        if (newMode != getEncodingMode()) {
          context.signalEncoderChange(0);
          break;
        }
      }
    }

    endEncoding(context, buffer);
  }

  @Override
  int encodeChar(char c, StringBuilder sb) {
    switch (c) {
      case 13:
        sb.append((char) 0);
        break;
      case '*':
        sb.append((char) 1);
        break;
      case '>':
        sb.append((char) 2);
        break;
      case ' ':
        sb.append((char) 3);
        break;
      default:
        if (c >= '0' && c <= '9') {
          sb.append((char) (c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
          sb.append((char) (c - 65 + 14));
        } else {
          HighLevelEncoder.illegalCharacter(c);
        }
    }
    return 1;
  }

  @Override
  void endEncoding(EncoderContext context, StringBuilder buffer) {
    context.updateSymbolInfo();
    int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
    int count = buffer.length();
    // Rewinds the position by the number of values still buffered, one per character, so the next
    // encoder picks up those characters instead of dropping them.
    context.pos -= count;
    // Codeword 0xFE is written unless the remaining characters equal the available capacity and
    // both are at most one; for example 1 remaining with 1 available writes nothing, while 2
    // remaining writes it.
    if (context.getRemainingCharacters() > 1 ||
        available > 1 ||
        context.getRemainingCharacters() != available) {
      context.writeCodeword('\u00fe');
    }
    // Signals a change only when the new encoding is negative, so a mode that the loop has already
    // chosen is kept.
    if (context.getNewEncoding() < 0) {
      context.signalEncoderChange(0);
    }
  }

  @Override
  public int getEncodingMode() {
    return 3;
  }
}
