/*
 * Builds order params from a resolved order route and the outcome of automatic login. The login
 * stream is reduced to a pair of logged-in and migrated flags, and an error or an empty stream
 * both give (false, false). The migrated flag then picks either a bare Migration result or a
 * NewFlow that carries the route's parsed fields.
 */
package fr.melvania.domain.core.deeplink2.order

import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.identity.interactor.AutoLoginInteractor
import fr.melvania.domain.identity.model.Migration
import io.reactivex.Scheduler
import io.reactivex.Single

class OrderDeepLinkHandler(
    private val autoLoginInteractor: AutoLoginInteractor,
    private val ioScheduler: Scheduler
) : DeepLinkHandler<OrderDeepLinkParams, OrderDeepLinkRoute> {
    override fun handle(route: OrderDeepLinkRoute): Single<OrderDeepLinkParams> {
        // Reads the lateinit params at once, so resolve must have run on the route before handle
        // is called, or this line throws.
        val orderDeepLinkParams = Single.just(route.params)
        val autoLoginResultSingle = autoLoginInteractor.execute()
            .observeOn(ioScheduler)
            .map {
                val migrationState = it.migration
                // Migrated when a migration is present and either its rider state is COMPLETED or
                // its permanent region state is HARD. For example, COMPLETED gives (true, true)
                // and then Migration(loggedIn = true).
                val isMigrated = migrationState.isPresent && (migrationState.getOrThrow().riderState == Migration.RiderState.COMPLETED || migrationState.getOrThrow().permanentRegionState == Migration.PermanentRegionState.HARD)
                true to isMigrated
            }
            .onErrorReturn {
                false to false
            }
            .single(false to false)

        return autoLoginResultSingle
            .flatMap {
                val loggedIn = it.first
                val isMigrated = it.second

                // Migration gets no source or region, so both stay at their null defaults.
                if (isMigrated) orderDeepLinkParams.map<OrderDeepLinkParams> { OrderDeepLinkParams.Migration(loggedIn = loggedIn) }
                else orderDeepLinkParams.map<OrderDeepLinkParams> {
                    OrderDeepLinkParams.NewFlow(
                        loggedIn = loggedIn,
                        destination = it.dropOffLocation,
                        origin = it.pickupLocation,
                        product = it.initialProduct,
                        source = it.source,
                        region = it.region
                    )
                }
            }
    }
}
