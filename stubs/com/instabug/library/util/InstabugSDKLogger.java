// A stand-in for Instabug's logger, with only the members the project's com.instabug code calls: it
// writes to logcat, tagged with the caller's class.
package com.instabug.library.util;

import android.util.Log;

public class InstabugSDKLogger {

    private static String tag(Object caller) {
        Class<?> type = caller instanceof Class ? (Class<?>) caller : caller.getClass();
        return "IB-" + type.getName().substring(type.getName().lastIndexOf('.') + 1);
    }

    public static void d(Object caller, String message) {
        Log.d(tag(caller), String.valueOf(message));
    }

    public static void e(Object caller, String message) {
        Log.e(tag(caller), String.valueOf(message));
    }

    public static void e(Object caller, String message, Throwable throwable) {
        Log.e(tag(caller), String.valueOf(message), throwable);
    }
}
