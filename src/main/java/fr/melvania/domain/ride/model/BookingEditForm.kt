/*
 * Pairs a price token with a new date for a booking edit.
 */
package fr.melvania.domain.ride.model

import java.util.Date

data class BookingEditForm(val priceToken: String, val date: Date)
