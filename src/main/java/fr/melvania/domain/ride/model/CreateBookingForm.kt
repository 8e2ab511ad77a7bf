/*
 * Gathers the inputs for creating a booking. Destination and paymentCcId are nullable but must
 * always be passed. Ride tag, flight fields and reward id default to null, and the admin and guest
 * flags default to false.
 */
package fr.melvania.domain.ride.model

import fr.melvania.domain.core.address.model.PlaceDetail
import java.util.Date

data class CreateBookingForm(
    val priceToken: String,
    val pickupPoint: PlaceDetail,
    val destination: PlaceDetail?,
    val productId: String,
    val use: Int,
    val date: Date,
    val paymentType: String,
    val paymentCcId: String?,
    val rideTag: String? = null,
    val flightNumber: String? = null,
    val flightFrom: String? = null,
    val flightId: String? = null,
    val flightAfter: Int? = null,
    val rewardId: String? = null,
    val loggedAsAdmin: Boolean = false,
    val isGuest: Boolean = false,
    val riderId: String,
    val token: String
)
