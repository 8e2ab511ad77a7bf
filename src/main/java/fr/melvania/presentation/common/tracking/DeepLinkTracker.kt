/*
 * Lifecycle events of an incoming deep link, from receipt through handling, fallback, error,
 * closing or cancellation, some carrying its URI.
 */
package fr.melvania.presentation.common.tracking

import java.net.URI

interface DeepLinkTracker {
    fun trackDeepLinkReceived()
    fun trackDeepLinkHandled()
    fun trackDeepLinkIgnored()
    fun trackDeepLinkUrl(uri: URI)
    fun trackDeepLinkFallback(uri: URI)
    fun trackDeepLinkError(uri: URI)
    fun trackDeepLinkClosed()
    fun trackDeepLinkCancelled()
}
