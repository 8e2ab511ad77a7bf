/*
 * Input side of the picker: it emits State snapshots, and clear ends its work.
 */
package fr.melvania.presentation.home.order.ride_profile

import fr.melvania.domain.order.model.RideProfile

import io.reactivex.Observable

interface RideProfilePickerInteractor : In {

    /**
     * selected is an index into profiles; rideReference may be null.
     */
    data class State(val profiles: List<RideProfile>, val selected: Int, val rideReference: String?)

    fun getStatus(): Observable<State>

    fun clear()

}
