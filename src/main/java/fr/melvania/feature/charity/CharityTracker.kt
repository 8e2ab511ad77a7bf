/*
 * Analytics contract for recording each Ride4Good switch change with its new value.
 */
package fr.melvania.feature.charity

interface CharityTracker {
    fun trackRide4GoodSwitch(enabled: Boolean)
}
