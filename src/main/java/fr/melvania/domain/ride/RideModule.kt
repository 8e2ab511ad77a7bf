/*
 * Builds ride interactor implementations from a ride repository and an execution and
 * post-execution scheduler pair, returning each typed as its interface. The class holds no state,
 * so every call constructs a new interactor. The upcoming-rides and cancel factories also need the
 * rider data bus, and cancel additionally takes the user state manager.
 */
package fr.melvania.domain.ride

import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.ride.interactor.CancelRideInteractor
import fr.melvania.domain.ride.interactor.CancelRideInteractorImpl
import fr.melvania.domain.ride.interactor.EditBookingInteractor
import fr.melvania.domain.ride.interactor.EditBookingInteractorImpl
import fr.melvania.domain.ride.interactor.GetPastRidesInteractor
import fr.melvania.domain.ride.interactor.GetPastRidesInteractorImpl
import fr.melvania.domain.ride.interactor.GetUpComingRidesInteractor
import fr.melvania.domain.ride.interactor.GetUpComingRidesInteractorImpl

import io.reactivex.Scheduler

class RideModule {

    /**
     * Past rides need only the repository and schedulers; no rider id is taken here.
     */
    fun createPastRidesInteractor(
        repository: RideRepository,
        executionThread: Scheduler,
        postExecutionThread: Scheduler
    ): GetPastRidesInteractor {
        return GetPastRidesInteractorImpl(
            repository,
            executionThread,
            postExecutionThread
        )
    }

    fun createUpComingRidesInteractor(
        repository: RideRepository,
        riderFetchedDataBus: RiderFetchedDataBus,
        executionThread: Scheduler,
        postExecutionThread: Scheduler
    ): GetUpComingRidesInteractor {
        // apiNodeId is read from the bus once, when this factory runs, and passed as the first
        // constructor argument, so later changes on the bus are not seen through that argument.
        return GetUpComingRidesInteractorImpl(
            riderFetchedDataBus.value.apiNodeId,
            repository,
            executionThread,
            postExecutionThread
        )
    }

    fun createEditBookingInteractor(repository: RideRepository, executionThread: Scheduler,
                               postExecutionThread: Scheduler): EditBookingInteractor {
        return EditBookingInteractorImpl(
            repository,
            executionThread,
            postExecutionThread)
    }

    /**
     * Unlike the upcoming-rides factory, passes the whole data bus through rather than one value
     * read from it.
     */
    fun createCancelRideInteractor(repository: RideRepository,
                                   riderFetchedDataBus: RiderFetchedDataBus,
                                   userStateManager: UserStateManager,
                                   executionThread: Scheduler,
                                   postExecutionThread: Scheduler): CancelRideInteractor {
        return CancelRideInteractorImpl(
            repository,
            riderFetchedDataBus,
            userStateManager,
            executionThread,
            postExecutionThread)
    }
}
