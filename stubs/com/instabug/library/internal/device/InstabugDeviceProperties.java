// A stand-in for Instabug's device properties, with only the member the project's com.instabug code calls.
package com.instabug.library.internal.device;

import android.content.Context;

public class InstabugDeviceProperties {

    /** True when the app was installed from the Play Store. */
    public static boolean isStoreVersion(Context context) {
        return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }
}
