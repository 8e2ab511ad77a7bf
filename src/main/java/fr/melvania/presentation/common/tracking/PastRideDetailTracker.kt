/*
 * Declares the two taps on a past ride's detail to report.
 */
package fr.melvania.presentation.common.tracking

interface PastRideDetailTracker {

    fun tapContactCustomerService()
    fun tapLostItem()
}
