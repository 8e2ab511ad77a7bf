/*
 * Presenter base that gathers Rx subscriptions in one CompositeDisposable; dispose runs the
 * onDispose hook first, then clears the container, which disposes them but leaves it reusable.
 */
package com.torvelix.swipr

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class SwiprPresenter {
    val disposables = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) = disposables.add(disposable)
    protected fun addDisposables(vararg disposables: Disposable) = this.disposables.addAll(*disposables)

    open fun onDispose() {}
    fun dispose() {
        onDispose()
        disposables.clear()
    }
}
