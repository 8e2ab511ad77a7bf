/*
 * Tracks the outside coverage screen without tying callers to Analytics.
 */
package fr.melvania.presentation.home.order.outside_coverage

interface OutsideCoverageTracker {
    fun track()
}
