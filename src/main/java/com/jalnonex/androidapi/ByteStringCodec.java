package com.jalnonex.androidapi;

/**
 * Hex text form of the bytes exchanged with the barrier: guest-key tokens are decoded to the
 * bytes written over GATT, and challenge/status bytes are encoded for the signer.
 */
final class ByteStringCodec {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteStringCodec() {
    }

    static String encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * Upper or lower case digits; an odd length or a non-hex character throws
     * IllegalArgumentException.
     */
    static byte[] decode(String text) {
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd hex length: " + text.length());
        }
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) ((digit(text.charAt(2 * i)) << 4) | digit(text.charAt(2 * i + 1)));
        }
        return out;
    }

    private static int digit(char c) {
        int d = Character.digit(c, 16);
        if (d < 0) {
            throw new IllegalArgumentException("Not a hex digit: " + c);
        }
        return d;
    }
}
