/*
 * Holds the booking date window from minDate to maxDate, plus a selector description and three
 * integer settings.
 */
package fr.melvania.domain.product

import java.util.Date

data class BookingConfig(
        val minDate: Date,
        val maxDate: Date,
        val dateSelectorDescription: String,
        val span: Int,
        val granularity: Int,
        val airportMaxDelay: Int
)
