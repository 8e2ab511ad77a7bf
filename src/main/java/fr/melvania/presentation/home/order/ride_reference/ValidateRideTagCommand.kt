/*
 * Checks a tag against the allowed list and returns RideTagError or RideTagValid(tag). Errors
 * become DoNothing.
 */
package fr.melvania.presentation.home.order.ride_reference

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Single

class ValidateRideTagCommand(private val rideTag: String,
                             private val rideTagList: List<String>) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            // An empty list accepts any tag. With the list ["A","B"], tag "C" gives RideTagError
            // and "A" gives RideTagValid("A"). The match is exact and case-sensitive.
            if (rideTagList.isNotEmpty() && !rideTagList.contains(rideTag)) {
                RideReferenceInteractorImpl.RideTagError
            } else {
                RideReferenceInteractorImpl.RideTagValid(rideTag)
            }
        }.onErrorReturn { RideReferenceInteractorImpl.DoNothing }
    }
}
