/*
 * Exposes one analytics hook for reporting a view of the payment selector screen.
 */
package fr.melvania.presentation.home.order.payment

interface PaymentSelectorTracker {
    fun trackScreen()
}
