/*
 * Tracks the outside coverage screen through Analytics, using one screen object with a fixed name.
 */
package fr.melvania.presentation.home.order.outside_coverage

import com.torvelix.pratik.analytics.Analytics

class OutsideCoverageTrackerImpl(private val analytics: Analytics) : OutsideCoverageTracker{
    override fun track() {
        analytics.trackScreen(OutsideCoverage)
    }

    object OutsideCoverage : Analytics.Screen("Outside Coverage")
}
