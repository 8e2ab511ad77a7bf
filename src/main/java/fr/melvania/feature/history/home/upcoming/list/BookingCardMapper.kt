/*
 * Turns a domain Booking into a BookingCard for the upcoming list, keeping only the text and flags
 * the row shows.
 */
package fr.melvania.feature.history.home.upcoming.list

import fr.melvania.domain.ride.model.Booking
import fr.melvania.domain.ride.model.Use
import fr.melvania.feature.history.home.common.adapter.item.ItemMapper

/**
 * The drop-off stays null when the booking has no destination, isPro is true only for PROFESSIONAL
 * use, and locked and loading keep their false defaults.
 */
class BookingCardMapper : ItemMapper<BookingCard, Booking> {

    /* ***********************************************************************************************
     *
     * Mapping
     *
     */
    override fun map(item: Booking) =
        BookingCard(
            id = item.id,
            date = item.date,
            span = item.span,
            pickUp = item.pickUp.description,
            dropOff = item.destination?.description,
            editable = item.isEditable,
            isPro = item.use == Use.PROFESSIONAL
        )
}
