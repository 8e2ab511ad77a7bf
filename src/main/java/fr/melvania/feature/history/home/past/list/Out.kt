package fr.melvania.feature.history.home.past.list

import fr.melvania.domain.ride.model.Ride
import fr.melvania.feature.history.home.common.adapter.item.ItemOut

import io.reactivex.Observable

/**
 * Output side of the past ride list, which PastListViewHolder subscribes to.
 */
interface Out : ItemOut {

    /**
     * Push the ride selected by the user.
     */
    val selectedRide: Observable<Ride>

    /**
     * Push true if the rider state is IDLE.
     */
    val riderIdle: Observable<Boolean>
}
