/*
 * Maps one character to one or more small values appended to the builder and returns how many
 * values were added. Space, digits and lowercase letters take one value each, while other
 * characters up to 127 take a prefix of 0, 1 or 2 followed by an offset within their range.
 */
package encoding;

final class AsciiEncoder extends Encoder {

  @Override
  int encodeChar(char c, StringBuilder sb) {
    if (c == ' ') {
      sb.append((char) 3);
      return 1;
    }
    // Digits give 4 to 13 and lowercase letters give 14 to 39; for example 'c' (99) becomes 99 -
    // 97 + 14 = 16.
    if (c >= '0' && c <= '9') {
      sb.append((char) (c - 48 + 4));
      return 1;
    }
    if (c >= 'a' && c <= 'z') {
      sb.append((char) (c - 97 + 14));
      return 1;
    }
    if (c < ' ') {
      sb.append((char) 0);
      sb.append(c);
      return 2;
    }
    // These checks rely on their order: space and control characters have already returned, so
    // here c is at least '!', and c - 33 starts at 0.
    if (c <= '/') {
      sb.append((char) 1);
      sb.append((char) (c - 33));
      return 2;
    }
    if (c <= '@') {
      sb.append((char) 1);
      sb.append((char) (c - 58 + 15));
      return 2;
    }
    if (c >= '[' && c <= '_') {
      sb.append((char) 1);
      sb.append((char) (c - 91 + 22));
      return 2;
    }
    if (c == '`') {
      sb.append((char) 2);
      sb.append((char) (c - '`'));  // '`' - 96 == 0
      return 2;
    }
    if (c <= 'Z') {
      sb.append((char) 2);
      sb.append((char) (c - 65 + 1));
      return 2;
    }
    if (c <= 127) {
      sb.append((char) 2);
      sb.append((char) (c - 123 + 27));
      return 2;
    }
    // Characters above 127: prefix pair, then the character shifted down by 128
    sb.append("" + (char) 1 + (char) 30);
    // Recursion encodes the shifted character, so the count is the two prefix values plus its own
    // count; for example (char) 233 becomes 105 ('i'), which takes one value, giving 3.
    return 2 + encodeChar((char) (c - 128), sb);
  }

  @Override
  public int getEncodingMode() {
    return 2;
  }
}
