/*
 * Reports picker analytics; the Module backs it with RideProfilePickerTrackerImpl.
 */
package fr.melvania.presentation.home.order.ride_profile

interface RideProfilePickerTracker {
    fun track()
}
