package fr.melvania.domain.ride.interactor

import fr.melvania.domain.common.interactor.PaginatedInteractor
import fr.melvania.domain.ride.model.Ride

/**
 * This interactor enables the paging of past rides
 */
interface GetPastRidesInteractor : PaginatedInteractor<Ride>
