/*
 * Mixes plain values, the ride and price-detail availability, with RxJava 2 streams for support
 * mail, hotline loyalty status, phone number and request state. requestRefresh returns nothing, so
 * any refreshed data must arrive through those streams.
 */
package fr.melvania.domain.ride

import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.ride.interactor.RequestState
import fr.melvania.domain.ride.model.Ride

import io.reactivex.Observable

/**
 * Aggregate all state data required to display the Ride Detail Screen.
 */
interface RideDetailStateInteractor {
    val ride: Ride
    val customerServiceMail : Observable<String>
    val loyaltyStatusForHotLine: Observable<Optional<LoyaltyStatusName>>
    val phoneNumber: Observable<Rider.PhoneNumber>
    val isRidePriceDetailAvailable: Boolean
    val requestState: Observable<RequestState>
    fun requestRefresh(): Unit

    data class LoyaltyStatusName(val value: String)
}
