/*
 * Sends a place's location to the pickup location manager, waits for the first Success or Failure
 * configuration state, and maps it to one internal action. On success it builds SetPickUp from the
 * original place detail, the computed pickup data and the isCurrentLocation flag, which is passed
 * through unchanged. Stream errors, including completion before a settled state, fall back to
 * CoverageForPlaceFailed.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.product.PickUpUpdated
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.PickupLocationDataManager.ConfigurationState.Failure
import fr.melvania.domain.product.PickupLocationDataManager.ConfigurationState.Success

import io.reactivex.Single

class GetCoverageForPlaceCommand(
    private val placeDetail: PlaceDetail,
    private val pickupLocationDataManager: PickupLocationDataManager,
    private val isCurrentLocation: Boolean
) : Command {

    override fun execute(): Single<InternalAction> =
        Single
            .fromCallable {
                // Only the location is sent, while the full place detail is kept for the SetPickUp
                // result.
                pickupLocationDataManager.actionObserver().onNext(PickUpUpdated(placeDetail.location))
            }
            .flatMapObservable {
                pickupLocationDataManager.observeConfigurationState()
                    .filter { state -> state is Success || state is Failure }
            }
            .map<InternalAction> { state ->
                when (state) {
                    is Success -> SetPickUp(
                        pickUp = placeDetail,
                        pickupLocationData = state.pickupLocationData,
                        isCurrentLocation = isCurrentLocation
                    )
                    is Failure -> when (state.cause) {
                        Failure.Cause.PickUpOutsideCoverage -> PickUpIsNotCovered
                        Failure.Cause.Gone -> PickUpIsGone
                        // An Unknown cause and a stream error both yield CoverageForPlaceFailed.
                        Failure.Cause.Unknown -> CoverageForPlaceFailed
                    }
                    else -> CoverageForPlaceFailed
                }
            }
            .firstOrError()
            .onErrorReturn { CoverageForPlaceFailed }
}
