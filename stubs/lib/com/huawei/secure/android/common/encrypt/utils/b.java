// Stand-in for the class of this (obfuscated) name in Huawei's secure SDK (not served by any registry): the app
// calls b.b(tag, message) to log an exception; this only writes to the Android log.
package com.huawei.secure.android.common.encrypt.utils;

import android.util.Log;

public class b {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
