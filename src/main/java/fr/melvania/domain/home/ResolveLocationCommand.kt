/*
 * Reverse-geocodes one location and maps the place it finds to the next internal action, picking
 * that action by whether the location is for pick-up or drop-off.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.place.GetReverseGeoCoding

import io.reactivex.Single

internal class ResolveLocationCommand(
    private val location: Location,
    private val isPickUp: Boolean,
    private val getReverseGeoCoding: GetReverseGeoCoding
) : Command {

    override fun execute(): Single<InternalAction> =
        Single.just(location)
            .flatMap { l -> getReverseGeoCoding.reverseGeocode(l) }
            .map {
                // A pick-up result goes on as GetCoverageForPlace with false, and a drop-off
                // result becomes DropOffResolutionResolved.
                if (isPickUp) {
                    GetCoverageForPlace(it, false)
                } else {
                    DropOffResolutionResolved(it)
                }
            }
            .onErrorReturn { LocationResolutionFailed(isPickUp) }
}
