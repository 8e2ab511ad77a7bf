// A stand-in for Batch's module base, with only the members the geofence manager calls: it holds the
// module's current task (a new one cancels the previous) and runs it on Batch's task executor.
package com.batch.android.module.geofencing;

import android.content.Context;

import com.batch.android.core.TaskExecutorProvider;

public abstract class BatchModule {

    private BatchTask task;

    protected synchronized void setTask(BatchTask task) {
        if (this.task != null) {
            this.task.cancel();
        }
        this.task = task;
    }

    protected void executeTask(final Context context) {
        final BatchTask current;
        synchronized (this) {
            current = task;
        }
        if (current != null) {
            TaskExecutorProvider.get(context).execute(() -> current.execute(context));
        }
    }

    synchronized void onTaskEnded(BatchTask task) {
        if (this.task == task) {
            this.task = null;
        }
    }
}
