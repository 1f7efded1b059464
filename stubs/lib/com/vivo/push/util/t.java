// Stand-in for the class of this (obfuscated) name in the vivo push SDK (not served by any registry): the app
// calls t.a(tag, message) to log an exception; this only writes to the Android log.
package com.vivo.push.util;

import android.util.Log;

public class t {
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
