/*
 * Reports each track() call as a screen view named "Products List" through Analytics.
 */
package fr.melvania.presentation.home.order.product

import com.torvelix.pratik.analytics.Analytics

class ProductPickerTrackerImpl(private val analytics: Analytics) : ProductPickerTracker {
	override fun track() {
		analytics.trackScreen(ProductPicker)
	}

	object ProductPicker : Analytics.Screen("Products List")

}
