package fr.melvania.domain.ride.interactor

import fr.melvania.domain.common.interactor.PaginatedInteractor
import fr.melvania.domain.ride.model.Booking

/**
 * This interactor enables the paging of the future bookings of a user.
 */
interface GetUpComingRidesInteractor : PaginatedInteractor<Booking> {

}
