/*
 * Loads the ride tags for one company and wraps the outcome as an action. Success carries the tags
 * and failure carries the throwable, so a failed load reaches the caller as an action.
 */
package fr.melvania.presentation.home.order.ride_reference

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.order.OrderRepository
import io.reactivex.Single

class GetRideTagsCommand(private val orderRepository: OrderRepository, private val companyId: String) : Command {
    override fun execute(): Single<InternalAction> {
        return orderRepository.getRideIds(companyId)
            .map { tags -> RideReferenceInteractorImpl.GetRideTagsSuccess(tags) as InternalAction }
            .onErrorReturn { t -> RideReferenceInteractorImpl.GetRideTagsError(t) }
    }
}
