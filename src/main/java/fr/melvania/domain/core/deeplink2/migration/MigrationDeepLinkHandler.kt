/*
 * Resolves a migration deep link by forcing a refreshed automatic login on the io scheduler, then
 * records in the params whether that login emitted a first result.
 */
package fr.melvania.domain.core.deeplink2.migration

import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.identity.interactor.AutoLoginInteractor
import io.reactivex.Scheduler
import io.reactivex.Single

class MigrationDeepLinkHandler(
    private val autoLoginInteractor: AutoLoginInteractor,
    private val ioScheduler: Scheduler
) : DeepLinkHandler<MigrationDeepLinkParams, MigrationRoute> {
    override fun handle(route: MigrationRoute): Single<MigrationDeepLinkParams> {
        // Set before execute() is called, because both calls run eagerly inside handle rather than
        // at subscription.
        autoLoginInteractor.setForceRefresh(true)
        return autoLoginInteractor.execute()
            .subscribeOn(ioScheduler)
            .firstOrError()
            .map { true }
            .onErrorReturn {
                // An error, including the one firstOrError raises on an empty stream, maps to not
                // logged in.
                false
            }
            .map { MigrationDeepLinkParams(it) }
    }
}
