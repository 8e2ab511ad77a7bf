/*
 * Sends the screen view and the two tap events to the analytics library under fixed event names.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.pratik.analytics.Analytics

class DebtSettlementTrackerImpl(private val analytics: Analytics) : DebtSettlementTracker {

    override fun trackScreen() = analytics.trackScreen(DebtSettlement)

    override fun trackContactSupportTap() = analytics.track("rider_debt_settlement_contact_support_tap")

    override fun trackAddPaymentTap() = analytics.track("rider_debt_settlement_add_payment_tap")

    /**
     * The screen identity reported by trackScreen.
     */
    internal object DebtSettlement : Analytics.Screen("Debt Settlement Incentive")
}
