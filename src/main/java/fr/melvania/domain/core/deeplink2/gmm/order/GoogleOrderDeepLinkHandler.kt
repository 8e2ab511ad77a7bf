/*
 * Builds order deep-link params by combining the rider's auto-login result with the params a
 * Google order route parsed earlier. Auto-login is reduced to a logged-in/migrated pair, with
 * errors collapsing to logged out. The migrated flag then picks the migration params or the
 * new-flow params.
 */
package fr.melvania.domain.core.deeplink2.gmm.order

import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkParams
import fr.melvania.domain.identity.interactor.AutoLoginInteractor
import fr.melvania.domain.identity.model.Migration
import io.reactivex.Scheduler
import io.reactivex.Single

class GoogleOrderDeepLinkHandler(
    private val autoLoginInteractor: AutoLoginInteractor,
    private val ioScheduler: Scheduler
) : DeepLinkHandler<OrderDeepLinkParams, GoogleOrderDeepLinkRoute> {

    override fun handle(route: GoogleOrderDeepLinkRoute): Single<OrderDeepLinkParams> {
        // params is lateinit and set in resolve, so calling handle before that throws here,
        // eagerly.
        val routeParamsSingle = Single.just(route.params)
        // firstOrError keeps only the first rider. An auto-login that completes empty becomes an
        // error, which onErrorReturn turns into (false, false), so a missing rider reads as logged
        // out.
        return  autoLoginInteractor.execute()
            .observeOn(ioScheduler)
            .firstOrError()
            .map { rider ->
                val migration = rider.migration
                // Example: a present migration with riderState COMPLETED gives (true, true) even
                // when the region state is not HARD. A present migration matching neither state
                // gives (true, false), as an absent one does.
                when {
                    migration.isPresent && (
                        migration.getOrThrow().riderState == Migration.RiderState.COMPLETED ||
                        migration.getOrThrow().permanentRegionState == Migration.PermanentRegionState.HARD
                    ) -> Pair(true, true)
                    else -> Pair(true, false)
                }
            }
            .onErrorReturn { Pair(false, false) }
            .flatMap { (logged, migrated) ->
                // Riders concerned by the migration get the migration flow instead of the order flow
                if (migrated) {
                    routeParamsSingle.map { routeParams ->
                        OrderDeepLinkParams.Migration(logged)
                    }
                } else {
                    // The new flow passes the pickup and drop-off locations, either of which may
                    // be null, plus the product id the route parsed.
                    routeParamsSingle.map { routeParams ->
                        OrderDeepLinkParams.NewFlow(
                            logged,
                            routeParams.dropOffLocation,
                            routeParams.pickupLocation,
                            routeParams.initialProduct
                        )
                    }
                }
            }
    }
}
