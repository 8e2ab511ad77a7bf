// A stand-in for Fabric's Kit (io.fabric.sdk.android), with only the members the app calls: the
// base of what Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}
