/*
 * Converts bytes to hex by looking up each half-byte in a 16-character table; null input gives an
 * empty string.
 */
package com.tortelin.consultant.utils;

/**
 * Bytes as lower-case hex text, two digits a byte.
 */
public class HexUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String encodeHexStr(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask after the shift drops the sign bits of a negative byte, so 0xAB gives 'a'
            // then 'b'.
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }
}
