package com.tortelin.consultant.utils;

import android.util.Base64;

public class Base64Utils {

    /**
     * Standard Base64 (line breaks allowed); throws IllegalArgumentException on bad input.
     */
    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
