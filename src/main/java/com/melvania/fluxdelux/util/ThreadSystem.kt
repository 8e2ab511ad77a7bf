package com.melvania.fluxdelux.util

import java.util.concurrent.Executors

/**
 * Util to execute tasks on background
 */
object ThreadSystem {
    /**
     * Select the execution mode of submitted functions
     */
    private var immediate = false

    /**
     * One worker thread, so tasks run one at a time in submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Send a function to be executed and returns immediately.
     */
    fun execute(task: () -> Unit) {
        // Immediate mode runs the task synchronously on the caller's thread.
        if (immediate) {
            task()
        } else {
            executor.submit(Runnable {
                task()
            })
        }
    }
}
