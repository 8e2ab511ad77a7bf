/*
 * Single hook that ProductPickerInteractorImpl calls whenever productDetailClicks emits.
 */
package fr.melvania.presentation.home.order.product

interface ProductPickerTracker {
	fun track()
}
