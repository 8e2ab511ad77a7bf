/*
 * Contract that turns a route of type U into params of type T, delivered through a Single.
 */
package fr.melvania.domain.core.deeplink2

import io.reactivex.Single

interface DeepLinkHandler<T : DeepLinkParams, U : DeepLinkRoute<*>> {
    fun handle(route: U): Single<T>
}
