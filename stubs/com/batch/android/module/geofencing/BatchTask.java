// A stand-in for Batch's module task, with only the members the geofence task calls: a task ends by
// finish or fail, and is cancelled when its module gets a newer one.
package com.batch.android.module.geofencing;

import android.content.Context;

import com.batch.android.core.Logger;

public abstract class BatchTask {

    private final BatchModule module;
    private volatile boolean cancelled;

    protected BatchTask(BatchModule module) {
        this.module = module;
    }

    public abstract void execute(Context context);

    protected boolean isCancelled() {
        return cancelled;
    }

    void cancel() {
        cancelled = true;
    }

    protected void finish(Context context) {
        Logger.debug(getClass().getSimpleName() + " finished.");
        module.onTaskEnded(this);
    }

    protected void fail(Context context) {
        Logger.error(getClass().getSimpleName() + " failed.");
        module.onTaskEnded(this);
    }
}
