/*
 * Shares one upstream subscription, started at once, replaying the last bufferSize values to late
 * subscribers until compositeDisposable is disposed.
 */
package com.torvelix.pratik.rx

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

fun <T> Observable<T>.shareReplay(
    compositeDisposable: CompositeDisposable,
    bufferSize: Int = 1
): Observable<T> =
    this.replay(bufferSize)
        .autoConnect(0) { compositeDisposable.addAll(it) }
