/*
 * Reads the last known location and emits GetCoverageForLocation with it to start the coverage
 * lookup. Any error in the chain becomes GetCurrentLocationFailed.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.common.utils.filterIfPresent
import fr.melvania.domain.core.location.interactor.LocationInteractor

import io.reactivex.Single

class GetCurrentLocationCommand(
    private val locationInteractor: LocationInteractor
) : Command {

    override fun execute(): Single<InternalAction> =
        locationInteractor.getLastKnownLocation()
            .filterIfPresent()
            .toSingle()
            .map<InternalAction> { GetCoverageForLocation(it) }
            .onErrorReturn { GetCurrentLocationFailed }
}
