package fr.melvania.domain.ride.interactor

import com.melvania.core.swipr2.SwiprInteractor

import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.model.BookingEditForm

import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Implementation of the [EditBookingInteractor].
 */
class EditBookingInteractorImpl(
        private val rideRepository: RideRepository,
        private val executionThread: Scheduler,
        postExecutionThread: Scheduler
) : SwiprInteractor<Any>(executionThread, postExecutionThread), EditBookingInteractor {

    /**
     * Both are read when buildObservable runs, so they must be set before observe() or
     * lateinit access throws.
     */
    private lateinit var rideId: String

    private lateinit var form: BookingEditForm

    /**
     * Apply the booking ID to edit.
     */
    fun setRideId(r: String): EditBookingInteractorImpl {
        this.rideId = r
        return this
    }

    /**
     * Apply the booking edition form.
     */
    fun setForm(f: BookingEditForm): EditBookingInteractorImpl {
        this.form = f
        return this
    }

    override fun buildObservable(): Observable<Any> =
            rideRepository.editBooking(rideId, form).toV2Observable()

    override fun withRideId(rideId: String): EditBookingInteractor {
        setRideId(rideId)
        return this
    }

    override fun withForm(form: BookingEditForm): EditBookingInteractor {
        setForm(form)
        return this
    }

    /**
     * Only subscribeOn is applied here, so results arrive on an executionThread thread;
     * postExecutionThread plays no part.
     */
    override fun observe() = buildObservable().subscribeOn(executionThread)

}
