/*
 * Small Rx helpers: unwrap present Optionals, forward values from an Observable or Single into an
 * Observer while dropping errors and completion, and replace each emission with the latest value
 * of another source.
 */
package com.torvelix.pratik.rx

import com.torvelix.pratik.compat.Optional
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

fun <T> Observable<Optional<T>>.filterIfPresent(): Observable<T> =
    this.filter(Optional<T>::isPresent)
        .map(Optional<T>::get)

// Forwards only values to the observer; errors and completion are ignored.
infix fun <O : Any> Observable<out O>.relay(observer: Observer<O>): Disposable {
    return this.subscribe({ observer.onNext(it) }, {}, {})
}

// Forwards only the success value to the observer; errors are ignored.
infix fun <O : Any> Single<out O>.relay(observer: Observer<O>): Disposable {
    return this.subscribe({ observer.onNext(it) }, {})
}

@JvmName("relayTo")
fun <O : Any> relay(observable: Observable<out O>, observer: Observer<O>): Disposable = observable.relay(observer)

fun <O : Any> Single<out O>.relaySingle(observer: Observer<O>): Disposable = relay(observer)

/**
 * withLatestFrom drops any emission that arrives before observable has emitted its first value.
 */
fun <T : Any> Observable<*>.replaceWithLatestFrom(observable: Observable<T>): Observable<T> =
    this.withLatestFrom(observable, BiFunction { _, o1 -> o1 })

/**
 * Emissions before the Single succeeds are dropped; after success, each emission yields that same
 * value even though the Single has completed.
 */
fun <T : Any> Observable<*>.replaceWithLatestFrom(single: Single<T>): Observable<T> =
    this.withLatestFrom(single.toObservable(), BiFunction { _, o1 -> o1 })

fun <T : Any> Observable<*>.replaceWithLatestFromSingle(single: Single<T>): Observable<T> = replaceWithLatestFrom(single)
