/*
 * Reports deep-link app openings: every method sends the same analytics event,
 * "app_opened_with_deep_link", told apart only by its "type" property, and records one metric in
 * metricsRepository. Methods without a URI send only the type. The three URI methods first turn
 * the query into properties through DeepLinkRouter.parseQuery and then append the type. Only
 * trackDeepLinkUrl also hands the URI to adjustWrapper, and no method keeps state between calls.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics
import fr.melvania.domain.core.deeplink2.DeepLinkRouter
import fr.melvania.domain.core.metrics.MetricsRepository
import java.net.URI

class DeepLinkTrackerImpl(private val analytics: Analytics,
                          private val metricsRepository:MetricsRepository,
                          private val adjustWrapper: AdjustWrapper) : DeepLinkTracker {


    override fun trackDeepLinkReceived() {
        analytics.track("app_opened_with_deep_link", mapOf("type" to "claim_promo_code"))
        metricsRepository.recordMetric("android.deep_link.claim.promo_code.success")
    }

    override fun trackDeepLinkIgnored() {
        analytics.track("app_opened_with_deep_link", mapOf("type" to "referral_screen"))
        metricsRepository.recordMetric("referral.screen")
    }

    override fun trackDeepLinkHandled() {
        analytics.track("app_opened_with_deep_link", mapOf("type" to "promocodes_screen"))
        metricsRepository.recordMetric("promocodes.screen")
    }

    override fun trackDeepLinkUrl(uri: URI) {
        // Map plus a pair puts "type" last, so a query parameter also named type is replaced by
        // order_gmm, while the other query keys go through as properties.
        analytics.track("app_opened_with_deep_link",
            DeepLinkRouter.parseQuery(uri.query) + ("type" to "order_gmm"))
        metricsRepository.recordMetric("android.deep_link.order.gmm.success")
        // Runs after both tracking calls, so the event and the metric are recorded before the link
        // is forwarded.
        adjustWrapper.sendAdjustLink(uri)
    }

    override fun trackDeepLinkFallback(uri: URI) {
        analytics.track("app_opened_with_deep_link",
            DeepLinkRouter.parseQuery(uri.query) + ("type" to "order_gmm_install"))
        metricsRepository.recordMetric("android.deep_link.order.gmm_install.success")
    }

    override fun trackDeepLinkError(uri: URI) {
        analytics.track("app_opened_with_deep_link",
            DeepLinkRouter.parseQuery(uri.query) + ("type" to "order"))
        metricsRepository.recordMetric("order")
    }

    override fun trackDeepLinkClosed() {
        analytics.track("app_opened_with_deep_link", mapOf("type" to "charity"))
        metricsRepository.recordMetric("android.deep_link.charity.success")
    }

    override fun trackDeepLinkCancelled() {
        analytics.track("app_opened_with_deep_link", mapOf("type" to "my_rides_screen"))
        metricsRepository.recordMetric("my_rides.screen")
    }
}
