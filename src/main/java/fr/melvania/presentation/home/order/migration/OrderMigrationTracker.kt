/*
 * Analytics events the migration sheet reports: screen views and action taps.
 */
package fr.melvania.presentation.home.order.migration

interface OrderMigrationTracker {
    fun trackScreenView()
    fun trackOpenTapped()
    fun trackDownloadTapped()
    fun trackOnboardingTapped()
}
