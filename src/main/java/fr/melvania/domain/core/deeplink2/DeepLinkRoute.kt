/*
 * Base route with a match pattern, a resolve step that uses the path and query, and a tracking
 * hook that returns the route itself by default.
 */
package fr.melvania.domain.core.deeplink2

import fr.melvania.presentation.common.tracking.DeepLinkTracker

import java.net.URI

import kotlin.text.Regex

abstract class DeepLinkRoute<P : Any> {
    abstract val pattern: Regex
    abstract fun resolve(path: String, params: Map<String, String>): DeepLinkRoute<P>
    open fun track(deepLinkTracker: DeepLinkTracker, uri: URI): DeepLinkRoute<P> = this
}
