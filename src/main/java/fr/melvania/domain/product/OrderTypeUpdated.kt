package fr.melvania.domain.product

import com.torvelix.nucleus.ExternalAction

/**
 * Action that reports order type has changed between now or booking.
 *
 * @property isBookingMode if true is Booking mode, now otherwise
 */
data class OrderTypeUpdated(val isBookingMode: Boolean) : ExternalAction
