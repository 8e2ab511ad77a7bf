/*
 * Opens FreeNow when it is installed, or its store link otherwise, handing over the rider state
 * converted by toUserState.
 */
package fr.melvania.feature.migration_freenow

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.identity.model.Migration

import io.reactivex.Single

class LaunchFreeNowCommand(private val freeNowApp: FreeNowApp, private val riderMigrationState: Migration.RiderState) : Command {
    override fun execute(): Single<InternalAction> = Single.fromCallable {
        // Nothing runs until the Single is subscribed; it then emits DoNothing, so only the side
        // effect matters.
        if (freeNowApp.isAppInstalled()) freeNowApp.openApp(riderMigrationState.toUserState())
        else freeNowApp.openStoreLink(riderMigrationState.toUserState())
        MigrationFreeNowInteractorImpl.DoNothing
    }
}
