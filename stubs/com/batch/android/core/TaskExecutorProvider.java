// A stand-in for Batch's task executor provider, with only the member the geofence code calls: one shared
// pool of background threads.
package com.batch.android.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutorProvider {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "batch-task");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutorProvider() {
    }

    public static ExecutorService get(Context context) {
        return EXECUTOR;
    }
}
