/*
 * Holds one ride's places, product, date, bill, driver, use and call deadline.
 */
package fr.melvania.domain.ride.model

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.userstate.model.CarType
import java.util.Calendar

data class Ride(
	val id: String,
	val state: State,
	val pickUp: PlaceDetail,
	val dropOff: PlaceDetail?,
	val product: Product,
	val date: Calendar,
	val totalBilled: String,
	val driver: Driver,
	val use: Use,
	val maxCallDriverDate: Calendar,
) {

	data class Driver(
		val thumbnail: String?,
		val description: String,
	)

	data class Product(
		val id: String,
		val description: String,
	) {
		/**
		 * Derived once from the product id, so it is left out of equals and toString.
		 */
		val carType: CarType = CarType.fromDescription(id)
	}

	enum class State {
		Canceled,
		Completed,
		Unknown;
	}
}
