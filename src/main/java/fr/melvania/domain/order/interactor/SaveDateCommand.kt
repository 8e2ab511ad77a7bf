/*
 * Publishes the chosen booking date to BookingDateSelector, or an empty Optional, then calls
 * dismissCallback and reports the result as an InternalAction that ScheduleInteractorImpl's
 * reducer handles.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.order.BookingDateSelector
import io.reactivex.Single
import java.util.Calendar
import java.util.concurrent.Callable

class SaveDateCommand(private val scheduleMode: ScheduleMode,
                      private val bookingDateState: ScheduleInteractor.BookingDateState,
                      private val bookingDate: Calendar,
                      private val bookingDateSelector: BookingDateSelector,
                      private val dismissCallback: () -> Unit) :
    Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable(Callable<InternalAction> {
            // bookingDate is published only when the state is Updated and the mode is Scheduled;
            // Immediate mode, or an Idle, Saved or Error state, publishes empty.
            if (scheduleMode == ScheduleMode.Immediate || bookingDateState !is ScheduleInteractor.BookingDateState.Updated) {
                bookingDateSelector.observeBookingDate().onNext(Optional.empty())
            } else {
                bookingDateSelector.observeBookingDate().onNext(Optional.of(bookingDate))
            }
            // Runs only after the publish succeeds; any exception in this block, including one
            // from the callback, becomes DateUpdateFailed.
            dismissCallback()
            ScheduleInteractorImpl.DateSaved
        }).onErrorReturn { ScheduleInteractorImpl.DateUpdateFailed }
    }
}
