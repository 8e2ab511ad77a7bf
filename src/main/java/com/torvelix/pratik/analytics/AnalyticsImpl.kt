/*
 * Forwards each Analytics call to a Segment client and converts optional property maps into
 * Segment Properties along the way. A null map stays null and does not become an empty Properties.
 */
package com.torvelix.pratik.analytics

import com.segment.analytics.Properties
import com.segment.analytics.Analytics as SegmentAnalytics

class AnalyticsImpl(private val segmentAnalytics: SegmentAnalytics) : Analytics {

    /**
     * Copies every entry into a new Properties instance.
     */
    private fun Map<String, Any?>.toProperties(): Properties =
        Properties().apply { putAll(this@toProperties) }

    override fun trackScreen(screen: Analytics.Screen, properties: Map<String, Any?>?) {
        // The category argument is null, so the screen key alone names the screen.
        segmentAnalytics.screen(null, screen.key, properties?.toProperties())
    }

    override fun track(event: String, properties: Map<String, Any?>?) {
        segmentAnalytics.track(event, properties?.toProperties())
    }

    override fun identify(riderId: String) {
        segmentAnalytics.identify(riderId)
    }
}
