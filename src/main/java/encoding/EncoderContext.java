package encoding;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * State of one Data Matrix high-level encoding: the message, the read position, the codewords
 * written so far and the smallest symbol that holds them.
 */
final class EncoderContext {

  private final String message;
  private final StringBuilder codewords;
  /** Index of the next character to encode. */
  int pos;
  private int newEncoding = -1;
  private SymbolInfo symbolInfo;

  EncoderContext(String message) {
    this.message = message;
    this.codewords = new StringBuilder(message.length());
  }

  String getMessage() {
    return message;
  }

  char getCurrent() {
    return message.charAt(pos);
  }

  boolean hasMoreCharacters() {
    return pos < message.length();
  }

  int getRemainingCharacters() {
    return message.length() - pos;
  }

  StringBuilder getCodewords() {
    return codewords;
  }

  void writeCodeword(char codeword) {
    codewords.append(codeword);
  }

  int getCodewordCount() {
    return codewords.length();
  }

  /** The mode to continue in, or -1 while the current encoder keeps going. */
  int getNewEncoding() {
    return newEncoding;
  }

  void signalEncoderChange(int encoding) {
    newEncoding = encoding;
  }

  /** Grows the symbol when the codewords written so far no longer fit. */
  void updateSymbolInfo() {
    if (symbolInfo == null || getCodewordCount() > symbolInfo.getDataCapacity()) {
      symbolInfo = SymbolInfo.lookup(getCodewordCount());
    }
  }

  SymbolInfo getSymbolInfo() {
    return symbolInfo;
  }
}
