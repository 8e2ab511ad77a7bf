package fr.melvania.domain.ride.interactor

import com.melvania.core.swipr2.Interactor

import fr.melvania.domain.ride.model.CancelForm

/**
 * Interactor to request a ride cancellation or to continue it
 * after a confirmation.
 */
interface CancelRideInteractor : Interactor<CancelState> {

    /**
     * An empty companion lets extension functions be declared on CancelRideInteractor itself, as
     * CancelRideInteractor.name.
     */
    companion object

    /**
     * Apply the cancellation form.
     */
    fun withCancelForm(form: CancelForm): CancelRideInteractor

    /**
     * Submit the ride cancellation.
     */
    fun cancelRide()

    /**
     * Emit the cancellation confirmation.
     */
    fun emitConfirmation()

}
