/*
 * Takes the current user id once, saves the given migration tokens under that id, and yields
 * LaunchFreeNow. It yields HandleMigrationError instead when getting the id or saving fails.
 */
package fr.melvania.feature.migration_freenow

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.identity.model.MigrationTokens
import fr.melvania.feature.migration_freenow.token.MigrationTokensManager

import io.reactivex.Observable
import io.reactivex.Single

class SaveAndShareTokenCommand(
    private val userId: Observable<String>,
    private val migrationTokensManager: MigrationTokensManager,
    private val migrationTokens: MigrationTokens
) : Command {
    /**
     * firstOrError uses only the first id. A user-id stream that completes without emitting
     * becomes a NoSuchElementException and goes to the same error handling as a failed save.
     */
    override fun execute(): Single<InternalAction> = userId
        .firstOrError()
        // Stores the migration tokens for the current user
        .doOnSuccess {
            migrationTokensManager.save(it, migrationTokens)
        }
        .map<InternalAction> { MigrationFreeNowInteractorImpl.LaunchFreeNow }
        .onErrorReturn {
            Flux.errorLazyWithThrowable(it) { "Failed to encrypt and/or save migration token" }
            MigrationFreeNowInteractorImpl.HandleMigrationError(it)
        }
}
