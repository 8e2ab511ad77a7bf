/*
 * Command that asks the coordinator to open the add-card feature, then dismisses the screen and
 * emits DoNothing.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Single

import java.util.concurrent.Callable

internal class LaunchAddCardFeatureCommand(
    private val coordinator: DebtSettlementCoordinator
) : Command {
    /**
     * Nothing runs until the Single is subscribed, and each subscription repeats both coordinator
     * calls in the same order.
     */
    override fun execute(): Single<InternalAction> =
        Single.fromCallable(
            Callable {
                coordinator.handleFeature(DebtSettlementCoordinator.Feature.AddCard)
                coordinator.dismiss()
                DoNothing
            }
        )
}
