// A stand-in for Batch's internal logger, with only the members the geofence code calls: it writes to logcat.
package com.batch.android.core;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Batch";

    private Logger() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    /** internal: the message is about the SDK itself rather than the app's use of it. */
    public static void warning(boolean internal, String message) {
        Log.w(internal ? TAG + ".Internal" : TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void errorWithCause(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
