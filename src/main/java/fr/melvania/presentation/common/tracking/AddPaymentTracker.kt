/*
 * Events fired around card scanning while adding a payment method.
 */
package fr.melvania.presentation.common.tracking

interface AddPaymentTracker {
    fun trackCardScanTap()
    fun trackCardScanEligible()
    fun trackCardScanCanceled()
}
