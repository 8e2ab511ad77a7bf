/*
 * Emits TimerTicked once, ten seconds after the returned Single is subscribed, with the delay run
 * on the given scheduler.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class TickCommand(
    private val scheduler: Scheduler
) : Command {

    override fun execute(): Single<InternalAction> {
        return Single
            .timer(10, TimeUnit.SECONDS, scheduler)
            .map<InternalAction> {
                TimerTicked
            }
            .onErrorReturn {
                // Errors become a ConfigFailed action rather than an error signal.
                ConfigFailed(it)
            }
    }
}
