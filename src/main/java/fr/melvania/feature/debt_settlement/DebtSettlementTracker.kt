/*
 * Analytics events for the screen view and its two actions.
 */
package fr.melvania.feature.debt_settlement

interface DebtSettlementTracker {

    fun trackScreen()

    fun trackContactSupportTap()

    fun trackAddPaymentTap()
}
