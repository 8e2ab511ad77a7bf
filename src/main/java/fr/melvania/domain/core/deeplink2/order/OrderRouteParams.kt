/*
 * Immutable value holding pickup and drop-off flags with their optional locations, an initial
 * product, and an optional source and region.
 */
package fr.melvania.domain.core.deeplink2.order

import fr.melvania.domain.core.address.model.Location

data class OrderRouteParams(
	val pickupOnLocation: Boolean,
	val pickupLocation: Location?,
	val dropOffOnLocation: Boolean,
	val dropOffLocation: Location?,
	val initialProduct: String,
	val source: String? = null,
	val region: String? = null
)
