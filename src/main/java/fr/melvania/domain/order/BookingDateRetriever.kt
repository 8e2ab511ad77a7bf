package fr.melvania.domain.order

import com.torvelix.pratik.compat.Optional

import io.reactivex.Observable

import java.util.Calendar

/**
 * Interface class to retrieve the data management in booking order process.
 */
interface BookingDateRetriever {

    /**
     * The Optional lets this stream also report that no booking date is set.
     */
    fun observeBookingDate(): Observable<Optional<Calendar>>
}
