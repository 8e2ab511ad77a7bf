package fr.melvania.domain.ride.interactor

import com.melvania.core.swipr2.Interactor

/**
 * Interactor to get price detail from ride.
 */
interface GetRidePriceDetailInteractor : Interactor<RequestState> {

    /**
     * Returns true only when this call started a new fetch.
     */
    fun fetchIfNeeded(): Boolean

}
