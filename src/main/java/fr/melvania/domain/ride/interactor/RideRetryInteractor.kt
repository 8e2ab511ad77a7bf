/*
 * Holds the states a ride retry can be in.
 */
package fr.melvania.domain.ride.interactor

class RideRetryInteractor {

    enum class State {
        Idle, Loading, Success, FailurePriceExpired, FailureBusyUser, FailureGeneric, FailureUnknown
    }

}
