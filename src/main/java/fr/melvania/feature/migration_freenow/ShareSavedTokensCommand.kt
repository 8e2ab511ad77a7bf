/*
 * Takes the current user id once, copies that user's already-saved tokens to the clipboard, then
 * yields LaunchFreeNow. Any failure along the way becomes HandleMigrationError.
 */
package fr.melvania.feature.migration_freenow

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.feature.migration_freenow.token.MigrationTokensManager

import io.reactivex.Observable
import io.reactivex.Single

class ShareSavedTokensCommand(
    private val userId: Observable<String>,
    private val migrationTokensManager: MigrationTokensManager
) : Command {
    /**
     * firstOrError reads just the first id. An empty completing stream raises
     * NoSuchElementException, which is handled below like any other error.
     */
    override fun execute(): Single<InternalAction> = userId
        .firstOrError()
        // Shares the tokens already saved for the current user
        .doOnSuccess {
            migrationTokensManager.copyToClipboard(it)
        }
        .map<InternalAction> { MigrationFreeNowInteractorImpl.LaunchFreeNow }
        .onErrorReturn {
            Flux.errorLazyWithThrowable(it) { "Failed to encrypt and/or save migration token" }
            MigrationFreeNowInteractorImpl.HandleMigrationError(it)
        }
}
