package fr.melvania.domain.ride.interactor

import com.melvania.core.swipr2.Interactor

import fr.melvania.domain.ride.model.BookingEditForm

import io.reactivex.Observable

/**
 * Interactor to edit a booking.
 */
interface EditBookingInteractor : Interactor<Any> {

    /**
     * Apply the booking ID to edit.
     */
    fun withRideId(rideId: String) : EditBookingInteractor

    /**
     * Emits whatever the repository edit returns; withRideId and withForm must be called first.
     */
    fun observe(): Observable<Any>

    /**
     * Apply [BookingEditForm] on the booking.
     */
    fun withForm(form: BookingEditForm) : EditBookingInteractor

}
