/*
 * Declares the analytics events and screen views the driver-match flow reports.
 */
package fr.melvania.feature.driver_match

interface DriverMatchTracker {
    fun trackExpiredCancelTap()

    fun trackCancelRideTap()

    fun trackExpiredRetryTap()

    fun trackExpiredScreen()

    fun trackRequestDriverScreen()
}
