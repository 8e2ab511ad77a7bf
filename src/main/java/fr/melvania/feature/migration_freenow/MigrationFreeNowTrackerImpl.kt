/*
 * Sends the migration flow's analytics through the injected Analytics instance. Tap methods send a
 * named event. Some attach a "button" property from the action, and the onboarding ones attach the
 * page number under "screen". Screen methods pass either a fixed screen or one named from the page
 * number. The class keeps no state between calls.
 */
package fr.melvania.feature.migration_freenow

import com.torvelix.pratik.analytics.Analytics
import fr.melvania.feature.migration_freenow.MigrationFreeNowTracker.FreeNowAppAction

class MigrationFreeNowTrackerImpl(
    private val analytics: Analytics
) : MigrationFreeNowTracker {

    companion object {
        private const val SIGNUP_TAP_EVENT = "rider_migration_signup_tap"
        private const val LOGIN_TAP_EVENT = "rider_migration_login_tap"
        private const val DUAL_ACCOUNT_BUTTON_TAP_EVENT = "rider_migration_dual_account_button_tap"
        private const val ALMOST_DONE_BUTTON_TAP_EVENT = "rider_migration_almost_done_button_tap"
        private const val ONBOARDING_MIGRATE_BUTTON_TAP_EVENT =
            "rider_migration_onboarding_migrate_tap"
        private const val ONBOARDING_DISCARD_BUTTON_TAP_EVENT =
            "rider_migration_onboarding_discard_tap"
        private const val ONBOARDING_LEARN_MORE_BUTTON_TAP_EVENT =
            "rider_migration_onboarding_learn_more_tap"

        /**
         * A single shared screen object, reused on every authentication migration screen view.
         */
        private object HomeAuthenticationMigration : Analytics.Screen("Home Authentication Migration")

        /**
         * Builds its screen name from the page, so page 2 gives "Migration Onboarding 2".
         */
        private data class MigrationOnBoarding(private val pageNumber: Int) :
            Analytics.Screen("Migration Onboarding %d".format(pageNumber))
    }

    /**
     * Used only by trackSignupTap. It gives the same strings as label, so all three button events
     * report "open" or "download".
     */
    private val MigrationFreeNowTracker.FreeNowAppAction.value: String
        get() {
            return when (this) {
                MigrationFreeNowTracker.FreeNowAppAction.Open -> "open"
                MigrationFreeNowTracker.FreeNowAppAction.Download -> "download"
            }
        }

    /**
     * Used by the dual account and almost done tap events. The exhaustive when covers both enum
     * values.
     */
    private val MigrationFreeNowTracker.FreeNowAppAction.label: String
        get() {
            return when (this) {
                MigrationFreeNowTracker.FreeNowAppAction.Open -> "open"
                MigrationFreeNowTracker.FreeNowAppAction.Download -> "download"
            }
        }

    override fun trackSignupTap(action: FreeNowAppAction) {
        analytics.track(
            event = SIGNUP_TAP_EVENT,
            properties = mapOf("button" to action.value)
        )
    }

    override fun trackLoginTap() {
        analytics.track(event = LOGIN_TAP_EVENT)
    }

    override fun trackDualAccountButtonTap(action: FreeNowAppAction) {
        analytics.track(
            event = DUAL_ACCOUNT_BUTTON_TAP_EVENT,
            properties = mapOf("button" to action.label)
        )
    }

    override fun trackAlmostDoneButtonTap(action: FreeNowAppAction) {
        analytics.track(
            event = ALMOST_DONE_BUTTON_TAP_EVENT,
            properties = mapOf("button" to action.label)
        )
    }

    override fun trackOnBoardingMigrate(pageNumber: Int) {
        analytics.track(
            event = ONBOARDING_MIGRATE_BUTTON_TAP_EVENT,
            properties = screenParams(pageNumber)
        )
    }

    override fun trackOnBoardingDiscard(pageNumber: Int) {
        analytics.track(
            event = ONBOARDING_DISCARD_BUTTON_TAP_EVENT,
            properties = screenParams(pageNumber)
        )
    }

    override fun trackOnBoardingLearnMore(pageNumber: Int) {
        analytics.track(
            event = ONBOARDING_LEARN_MORE_BUTTON_TAP_EVENT,
            properties = screenParams(pageNumber)
        )
    }

    override fun trackAuthenticationMigrationScreen() {
        analytics.trackScreen(screen = HomeAuthenticationMigration)
    }

    override fun trackDualAccountScreen() {
        // A new Screen is built on each call, unlike the shared object used for the authentication
        // screen.
        analytics.trackScreen(screen = Analytics.Screen("Migration Dual Account"))
    }

    override fun trackAlmostDoneScreen() {
        analytics.trackScreen(screen = Analytics.Screen("Migration Almost Done"))
    }

    override fun trackOnBoardingScreen(pageNumber: Int) {
        analytics.trackScreen(screen = MigrationOnBoarding(pageNumber))
    }

    /**
     * Wraps the page number in a one-entry map, so page 3 gives {"screen" to 3}. This is shared by
     * the three onboarding tap events.
     */
    private fun screenParams(pageNumber: Int): Map<String, Int> {
        return mapOf("screen" to pageNumber)
    }
}
