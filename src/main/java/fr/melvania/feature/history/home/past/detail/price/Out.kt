/*
 * Output side of the price detail screen: a stream of load states and the ride's product.
 */
package fr.melvania.feature.history.home.past.detail.price

import fr.melvania.domain.ride.model.Ride
import io.reactivex.Observable

interface Out {

    enum class State {
        Unknown,
        Loading,
        Success,
        Error
    }

    fun observeState(): Observable<State>

    val product: Ride.Product
}
