/*
 * Tracking hooks; this presenter calls only trackScreen, once per view attach.
 */
package fr.melvania.presentation.home.order.confirm_pickup

interface ConfirmPickupTracker {
	fun trackScreen()
	fun trackAction(action: Int, source: Int)
	fun trackConfirm()
}
