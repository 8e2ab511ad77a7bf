/*
 * Reports the migration sheet's analytics: a screen view under a fixed screen name, and one tap
 * event for each kind of action.
 */
package fr.melvania.presentation.home.order.migration

import com.torvelix.pratik.analytics.Analytics

class OrderMigrationTrackerImpl(
    private val analytics: Analytics
) : OrderMigrationTracker {
    override fun trackScreenView() {
        analytics.trackScreen(OrderMigration)
    }
    override fun trackOpenTapped() {
        // All three tap events share this event name and differ only in the button property; for
        // example, an open tap sends button = open.
        analytics.track(
            "rider_migration_outside_coverage_button_tap",
            mapOf(Pair("button", MigrationActionType.MIGRATION_ACTION_OPEN.type))
        )
    }
    override fun trackDownloadTapped() {
        analytics.track(
            "rider_migration_outside_coverage_button_tap",
            mapOf(Pair("button", MigrationActionType.MIGRATION_ACTION_DOWNLOAD.type))
        )
    }

    override fun trackOnboardingTapped() {
        analytics.track(
            "rider_migration_outside_coverage_button_tap",
            mapOf(Pair("button", MigrationActionType.MIGRATION_ACTION_ONBOARDING.type))
        )
    }

    object OrderMigration : Analytics.Screen("Migration Outside Coverage")

    /**
     * These type strings are the values sent as the button property, so renaming them changes the
     * reported data.
     */
    enum class MigrationActionType(val type: String) {
        MIGRATION_ACTION_DOWNLOAD(type = "download"),
        MIGRATION_ACTION_OPEN(type = "open"),
        MIGRATION_ACTION_ONBOARDING(type = "onboarding")
    }
}
