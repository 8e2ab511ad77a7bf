/*
 * Checks a chosen date against a booking config's allowed range and reports the outcome as an
 * action.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.product.BookingConfig

import io.reactivex.Single

import java.util.Date

class CheckDateCommand(private val bookingConfig: BookingConfig, private val dateToSave : Date) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable<InternalAction> {
            // Both bounds are inclusive, compared in milliseconds: with minDate at 10:00 and
            // maxDate at 18:00, a date of exactly 18:00 passes, while 18:01 is out of bounds.
            if (bookingConfig.minDate.time > dateToSave.time || bookingConfig.maxDate.time < dateToSave.time) {
                ScheduleInteractorImpl.DateOutOfBounds
            } else {
                ScheduleInteractorImpl.DateUpdated
            }
        }.onErrorReturn {
            // Any exception thrown during the check becomes DateUpdateFailed, so the returned
            // Single does not error.
            ScheduleInteractorImpl.DateUpdateFailed
        }
    }
}
