/*
 * Records one event, fired when product details have been viewed.
 */
package fr.melvania.domain.order.tracker

interface ProductDetailTracker {
    fun trackProductDetailViewed()
}
