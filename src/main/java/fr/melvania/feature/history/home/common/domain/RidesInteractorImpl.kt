/*
 * Derives both streams from the user observable. Each user emission is compared by apiNodeId with
 * the rider held on the fetched-rider bus. That bus is read only when a user emits, so a bus
 * change alone emits nothing.
 */
package fr.melvania.feature.history.home.common.domain

import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Observable

class RidesInteractorImpl(
    private val riderFetchedDataBus: RiderFetchedDataBus,
    userInteractor: UserInteractor
) : RidesInteractor {

    // True when a rider was fetched and it differs from the current user
    override val riderChanged: Observable<Boolean> =
        userInteractor.observeUser().map { rider ->
            riderFetchedDataBus.value != null && riderFetchedDataBus.value?.apiNodeId != rider.apiNodeId
        }

    /**
     * Calls observeUser a second time and maps each user to its ride-expensing flag.
     */
    override val expensingAvailable: Observable<Boolean> = userInteractor.observeUser().map {
        it.flagConfig.showRideExpensing
    }
}
