/*
 * Applies new-flow deep-link params when the returned Single is subscribed, once per subscription.
 * It sets the pickup from the origin or current location, sets any drop-off, selects the product
 * and resets the deep-link interactor. It then maps to DeepLinkError if no destination was given,
 * else DoNothing.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkParams

import io.reactivex.Single

class ApplyDeepLinkParamsCommand(
    private val deepLinkInteractor: DeepLinkInteractor,
    private val params: OrderDeepLinkParams.NewFlow,
    private val orderWayPointsInteractor: OrderWayPointsInteractor,
    private val productTypeSelector: ProductTypeSelector
) : Command {

    override fun execute(): Single<InternalAction> {
        return Single.just(params)
            .doOnSuccess { flow ->
                flow.origin?.let {
                    // Reset goes first, then the origin is set as pickup.
                    orderWayPointsInteractor.actions.onNext(ResetPickUp)
                    orderWayPointsInteractor.actions.onNext(SetPickUpToLocation(it))
                } ?: orderWayPointsInteractor.actions.onNext(UseCurrentLocationForPickUp)

                flow.destination?.let { orderWayPointsInteractor.actions.onNext(SetDropOffToLocation(it)) }

                productTypeSelector.selectionObserver.onNext(flow.product)

                deepLinkInteractor.reset()
            }
            .map {
                // Pickup and product are still applied when the destination is missing.
                if (it.destination == null) {
                    OrderInteractorImpl.DeepLinkError
                } else {
                    OrderInteractorImpl.DoNothing
                }
            }
    }
}
