// A stand-in for Instabug's background sync service base: each start runs runBackgroundTask() on the
// service's worker thread while the device is online.
package com.instabug.library.network;

import android.app.IntentService;
import android.content.Intent;

import com.instabug.library.util.InstabugSDKLogger;

public abstract class InstabugNetworkBasedBackgroundService extends IntentService {

    protected InstabugNetworkBasedBackgroundService() {
        super("InstabugNetworkBasedBackgroundService");
    }

    protected abstract void runBackgroundTask() throws Exception;

    @Override
    public void onHandleIntent(Intent intent) {
        if (!NetworkManager.isOnline(this)) {
            return;
        }
        try {
            runBackgroundTask();
        } catch (Exception e) {
            InstabugSDKLogger.e(this, "Background task failed", e);
        }
    }
}
