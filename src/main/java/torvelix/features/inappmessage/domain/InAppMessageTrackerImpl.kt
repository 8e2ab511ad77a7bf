/*
 * Maps each known message kind to a fixed analytics screen when shown and to a named event when
 * tapped, through the injected Analytics instance.
 */
package torvelix.features.inappmessage.domain

import com.torvelix.pratik.analytics.Analytics

class InAppMessageTrackerImpl(
    private val analytics: Analytics
) : InAppMessageTracker {

    override fun trackView(message: Message) {
        // Unknown records no screen.
        when (message) {
            is Message.WheelOnNextRide -> {
                analytics.trackScreen(WheelOnNextRideMessageScreen)
            }
            is Message.NeedToMigrate -> {
                analytics.trackScreen(MigrationMessageScreen)
            }
            is Message.NeedToSettleDebt -> {
                analytics.trackScreen(DebtSettlementScreen)
            }
            is Message.Unknown -> Unit
        }
    }

    override fun trackTap(message: Message) {
        // As in trackView, an Unknown message sends nothing.
        when (message) {
            is Message.WheelOnNextRide -> {
                analytics.track("loyalty_in_app_message_wheel_tap")
            }
            is Message.NeedToMigrate -> {
                analytics.track("rider_migration_home_alert_tap")
            }
            is Message.NeedToSettleDebt -> {
                analytics.track("rider_debt_settlement_banner_tap")
            }
            is Message.Unknown -> Unit
        }
    }

    /**
     * Screen names are fixed per message kind, so every view of a kind reports under the same name
     * whatever its title, description or image.
     */
    object WheelOnNextRideMessageScreen : Analytics.Screen("Loyalty In App Message Wheel -1")
    object MigrationMessageScreen : Analytics.Screen("Migration Home Alert")
    object DebtSettlementScreen : Analytics.Screen("Viewed Debt Settlement Incentive Banner")
}
