/*
 * Reports a tap on the confirm-pickup control to the tracker. It takes the first map the resolver
 * emits, rounds its zoom level, and sends that zoom together with the rounded distance between the
 * initial and the confirmed pickup. The command always resolves to DoNothing, so its only effect
 * is the tracking call.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.location.distance
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.DoNothing
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupTracker
import fr.melvania.presentation.map.MapActionResolver
import io.reactivex.Single
import kotlin.math.roundToInt

class TrackConfirmPickupTap(private val tracker: ConfirmPickupTracker,
                            private val mapActionResolver: MapActionResolver,
                            private val initialPickUp: Location,
                            private val confirmedPickUp: Location) : Command {

    override fun execute(): Single<InternalAction> = mapActionResolver.map
            .firstOrError()
            .map {
                // Rounds to the nearest whole zoom level, so 14.6 becomes 15. If the map stream
                // completes without emitting, firstOrError fails the Single and nothing is
                // tracked.
                it.getZoomLevel().roundToInt()
            }
            .doOnSuccess {
                // The distance is rounded to the nearest integer in whatever unit distance()
                // returns.
                val distancePickups = initialPickUp.distance(confirmedPickUp).roundToInt()
                tracker.trackAction(distancePickups, it)
            }
            .map { DoNothing as InternalAction }
}
