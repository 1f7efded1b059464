/*
 * Percent-encodes a string's UTF-8 bytes, keeping only letters, digits and - . _ ~ unchanged.
 * Every other byte becomes %XX with uppercase hex, so a space becomes %20 rather than +, and é
 * becomes %C3%A9. A null value throws NullPointerException at value.length().
 */
package com.tortelin.consultant.utils.captcha;

import java.nio.charset.Charset;

/**
 * 使用显式 UTF-8 编码 URL 参数。
 */
public final class CaptchaUrlEncoder {
    public static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String encode(String value) {
        StringBuilder encoded = new StringBuilder(value.length());
        for (byte current : value.getBytes(Charset.forName("UTF-8"))) {
            // Masking turns the signed byte into 0–255, so HEX indexes stay in range for non-ASCII
            // bytes.
            int code = current & 0xFF;
            if (isUnreserved(code)) {
                encoded.append((char) code);
            } else {
                encoded.append('%')
                        .append(HEX[code >> 4])
                        .append(HEX[code & 0x0F]);
            }
        }
        return encoded.toString();
    }

    public static boolean isUnreserved(int current) {
        return (current >= 'A' && current <= 'Z')
                || (current >= 'a' && current <= 'z')
                || (current >= '0' && current <= '9')
                || current == '-'
                || current == '.'
                || current == '_'
                || current == '~';
    }
}
