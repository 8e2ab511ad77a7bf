/*
 * Pushes a location into the pickup location manager, then waits for the manager's configuration
 * state to settle and turns it into exactly one internal action. Success becomes
 * SetCurrentLocationForPickUp with the computed data, each failure cause maps to its own action,
 * and any stream error falls back to CoverageForPlaceFailed.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.product.PickUpUpdated
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.PickupLocationDataManager.ConfigurationState.Failure
import fr.melvania.domain.product.PickupLocationDataManager.ConfigurationState.Success

import io.reactivex.Single

class GetCoverageForLocationCommand(
    private val location: Location,
    private val pickupLocationDataManager: PickupLocationDataManager
) : Command {

    override fun execute(): Single<InternalAction> =
        Single
            .fromCallable {
                // Running inside fromCallable defers the update until subscription, and the state
                // stream is only observed after this call returns.
                pickupLocationDataManager.actionObserver().onNext(PickUpUpdated(location))
            }
            .flatMapObservable {
                // Intermediate states are dropped, and firstOrError takes the first settled one. A
                // stream that completes without settling becomes an error, which onErrorReturn
                // turns into CoverageForPlaceFailed.
                pickupLocationDataManager.observeConfigurationState()
                    .filter { state -> state is Success || state is Failure }
            }
            .map<InternalAction> { state ->
                when (state) {
                    is Success -> SetCurrentLocationForPickUp(
                        pickupLocationData = state.pickupLocationData
                    )
                    is Failure -> when (state.cause) {
                        Failure.Cause.PickUpOutsideCoverage -> PickUpIsNotCovered
                        Failure.Cause.Gone -> PickUpIsGone
                        // Unknown shares its result with stream errors, so callers cannot tell the
                        // two apart.
                        Failure.Cause.Unknown -> CoverageForPlaceFailed
                    }
                    else -> CoverageForPlaceFailed
                }
            }
            .firstOrError()
            .onErrorReturn { CoverageForPlaceFailed }
}
