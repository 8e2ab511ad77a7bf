/*
 * Contract that exposes deep link state as a stream, starts handling from a route or a URI, and
 * offers a reset.
 */
package fr.melvania.domain.core.deeplink2

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.net.URI

interface DeepLinkInteractor {
    val state: Observable<DeepLinkState>
    fun handle(route: DeepLinkRoute<*>): Disposable
    fun handleUri(uri: URI): Disposable
    fun reset()
}
