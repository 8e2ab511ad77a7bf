/*
 * Declares a sealed command type whose only command is UpdateState.
 */
package fr.melvania.domain.ride.interactor

internal class RideRetryInteractorImpl {

    sealed class Cmd {
        object UpdateState : Cmd()
    }

}
