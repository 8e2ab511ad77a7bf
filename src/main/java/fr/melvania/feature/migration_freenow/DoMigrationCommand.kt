/*
 * Waits MIGRATION_LATENCY on the io scheduler, then fetches migration tokens and wraps them in
 * ProcessMigrationTokens. Any error along the chain is logged and turned into
 * HandleMigrationError, so a failure reaches the caller as an action rather than as a Single
 * error.
 */
package fr.melvania.feature.migration_freenow

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.login.AuthRepository
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractorImpl.HandleMigrationError
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractorImpl.ProcessMigrationTokens
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class DoMigrationCommand(
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler
) : Command {

    /**
     * Single.just(Unit) gives the delay something to hold, so the fetch starts about 500 ms after
     * subscription.
     */
    override fun execute(): Single<InternalAction> =
        Single.just(Unit)
            .delay(MIGRATION_LATENCY, TimeUnit.MILLISECONDS, ioScheduler)
            .flatMap { authRepository.fetchMigrationTokens() }
            .map<InternalAction> { tokens ->
                Flux.debug { "Call to migration endpoint success $tokens" }
                tokens.let { ProcessMigrationTokens(it) }
            }
            .onErrorReturn { error ->
                Flux.errorLazyWithThrowable(error) { "Call to migration endpoint failed" }
                HandleMigrationError(error)
            }
            .subscribeOn(ioScheduler)

    companion object {
        /**
         * Delay in milliseconds before fetching the migration tokens.
         */
        private const val MIGRATION_LATENCY = 500L
    }
}
