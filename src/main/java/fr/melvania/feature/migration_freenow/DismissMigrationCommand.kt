/*
 * Dismisses the coordinator on the main scheduler and yields DoNothing. fromCallable defers the
 * dismiss until subscription, and subscribeOn makes it run on that scheduler.
 */
package fr.melvania.feature.migration_freenow

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractorImpl.DoNothing
import io.reactivex.Scheduler
import io.reactivex.Single

internal class DismissMigrationCommand(
    private val coordinator: MigrationFreeNowCoordinator,
    private val mainScheduler: Scheduler
) : Command {

    override fun execute(): Single<InternalAction> =
        Single.fromCallable<InternalAction> {
            coordinator.dismiss()
            DoNothing
        }.subscribeOn(mainScheduler)
}
