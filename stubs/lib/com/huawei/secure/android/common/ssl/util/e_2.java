// Stand-in for the class of this (obfuscated) name in Huawei's secure SDK (not served by any registry): the app
// calls e_2.a(tag, message) to log a line; this only writes to the Android log.
package com.huawei.secure.android.common.ssl.util;

import android.util.Log;

public class e_2 {
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
