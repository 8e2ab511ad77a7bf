/*
 * Reports views of the product detail screen to analytics, using one Screen object named "Product
 * Additional Details" for every call.
 */
package fr.melvania.presentation.home.order.product_detail

import com.torvelix.pratik.analytics.Analytics

import fr.melvania.domain.order.tracker.ProductDetailTracker

class ProductDetailTrackerImpl(private val analytics: Analytics) :
    ProductDetailTracker {

    override fun trackProductDetailViewed() {
        analytics.trackScreen(ProductDetail)
    }

    object ProductDetail : Analytics.Screen("Product Additional Details")
}
