/*
 * Disposes a non-null, not yet disposed Disposable; returns null when given null.
 */
package com.torvelix.pratik.rx

import io.reactivex.disposables.Disposable

fun disposeSafely(disposable: Disposable?): Unit? {
    return disposable?.run {
        if (!this.isDisposed) {
            this.dispose()
        }
    }
}
