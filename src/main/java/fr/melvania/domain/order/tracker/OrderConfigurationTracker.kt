/*
 * Records three events: configuration step viewed, schedule tapped, order tapped.
 */
package fr.melvania.domain.order.tracker

interface OrderConfigurationTracker {
    fun trackConfigurationStepViewed()
    fun trackScheduleTap()
    fun trackOrderTap()
}
