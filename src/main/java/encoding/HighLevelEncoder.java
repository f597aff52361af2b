package encoding;

/**
 * Mode decisions shared by the Data Matrix encoders.
 */
final class HighLevelEncoder {

  static final int ASCII_ENCODATION = 0;
  static final int C40_ENCODATION = 1;
  static final int TEXT_ENCODATION = 2;
  static final int X12_ENCODATION = 3;

  private HighLevelEncoder() {
  }

  /**
   * Returns the mode for the characters from {@code startpos}: a triplet mode is kept while the
   * next three characters (or all that remain) are native to it, otherwise ASCII follows.
   */
  static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
    int end = Math.min(msg.length(), startpos + 3);
    for (int i = startpos; i < end; i++) {
      if (!isNative(msg.charAt(i), currentMode)) {
        return ASCII_ENCODATION;
      }
    }
    return currentMode;
  }

  private static boolean isNative(char c, int mode) {
    boolean digitOrSpace = c == ' ' || (c >= '0' && c <= '9');
    switch (mode) {
      case C40_ENCODATION:
        return digitOrSpace || (c >= 'A' && c <= 'Z');
      case TEXT_ENCODATION:
        return digitOrSpace || (c >= 'a' && c <= 'z');
      case X12_ENCODATION:
        return digitOrSpace || (c >= 'A' && c <= 'Z') || c == '\r' || c == '*' || c == '>';
      default:
        return true;
    }
  }

  static void illegalCharacter(char c) {
    throw new IllegalArgumentException(
        "Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
  }
}
