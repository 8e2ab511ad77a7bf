/*
 * Hook that the interactor calls each time its view is attached.
 */
package fr.melvania.presentation.home.order.ride_reference

interface RideReferenceTracker {
    fun track()
}
