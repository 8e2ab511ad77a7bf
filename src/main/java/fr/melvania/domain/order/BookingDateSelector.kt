package fr.melvania.domain.order

import com.torvelix.pratik.compat.Optional

import io.reactivex.Observer

import java.util.Calendar

/**
 * Interface class to abstract the data management in booking order process.
 */
interface BookingDateSelector {

    /**
     * Returns an Observer: callers push a chosen date, or an empty Optional, into it.
     */
    fun observeBookingDate(): Observer<Optional<Calendar>>
}
