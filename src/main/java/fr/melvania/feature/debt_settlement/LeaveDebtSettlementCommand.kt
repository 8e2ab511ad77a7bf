/*
 * Command that dismisses the screen through the coordinator when subscribed, then emits DoNothing.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Single

import java.util.concurrent.Callable

internal class LeaveDebtSettlementCommand(
    private val coordinator: DebtSettlementCoordinator
) : Command {
    override fun execute(): Single<InternalAction> =
        Single.fromCallable(
            Callable {
                coordinator.dismiss()
                DoNothing
            }
        )
}
