// A stand-in for Crashlytics (com.crashlytics.android), with only the members the app calls.
// Nothing is sent anywhere: once started by Fabric with an enabled core, log lines, the user
// identifier and caught exceptions are written to the device log.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private static volatile boolean started;

    private final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    protected void onStart(Context context) {
        started = !core.isDisabled();
    }

    public static void log(String msg) {
        if (started) {
            Log.i(TAG, msg);
        }
    }

    public static void logException(Throwable throwable) {
        if (started) {
            Log.w(TAG, "non-fatal", throwable);
        }
    }

    public static void setUserIdentifier(String identifier) {
        log("user: " + identifier);
    }

    public static class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
