/*
 * Hides how a view of the missing-location prompt is recorded in analytics.
 */
package fr.melvania.presentation.home.order.missing_location

interface MissingLocationTracker {
    fun track()
}
