/*
 * Extension functions that convert between RxJava 1 and RxJava 2 reactive types through
 * RxJavaInterop, so conversions can be chained fluently.
 */
package fr.melvania.domain.core.rx

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A V2 Observable has no backpressure, so DROP discards items the V1 subscriber has not requested
 * yet.
 */
fun <T> Observable<T>.toV1Observable(): rx.Observable<T> =
    RxJavaInterop.toV1Observable(this, BackpressureStrategy.DROP)

fun <T> rx.Observable<T>.toV2Observable(): Observable<T> =
    RxJavaInterop.toV2Observable(this)

fun rx.Completable.toV2Completable(): Completable =
    RxJavaInterop.toV2Completable(this)

fun <T> rx.Single<T>.toV2Single(): Single<T> =
    RxJavaInterop.toV2Single(this)
