/*
 * Dismisses the coins-details screen through the coordinator and yields DoNothing as the resulting
 * action.
 */
package torvelix.features.loyalty.coins.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Scheduler
import io.reactivex.Single

import torvelix.features.loyalty.coins.CoinsDetailsCoordinator
import torvelix.features.loyalty.onboarding.domain.DoNothing

class LeaveLCoinsDetailsCommand(private val coordinator: CoinsDetailsCoordinator,
								private val mainScheduler: Scheduler
) : Command {

	/**
	 * dismiss runs when the Single is subscribed, on the subscribing thread; observeOn moves only
	 * the delivery of the result onto mainScheduler.
	 */
	override fun execute(): Single<InternalAction> = Single
			.fromCallable {

				with(coordinator) {

					dismiss()

					DoNothing as InternalAction
				}
			}
			.observeOn(mainScheduler)
}
