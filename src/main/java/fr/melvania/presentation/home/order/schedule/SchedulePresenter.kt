/*
 * Bridges a schedule view and a ScheduleInteractor. View events arrive through PublishSubjects
 * exposed as In observers; click, date and time events are mapped to interactor actions and
 * relayed to its action stream, with tracking calls on the way. The Out streams are derived from
 * the interactor's state, or re-emit the date and time click subjects unchanged. Every
 * subscription made here is added to disposables, so they are released together.
 */
package fr.melvania.presentation.home.order.schedule

import com.torvelix.nucleus.ExternalAction
import com.torvelix.pratik.format.Dates
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter
import fr.melvania.domain.order.interactor.ScheduleInteractor
import fr.melvania.presentation.common.tracking.SelectRideDateTracker
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Calendar

/**
 * Acts as both In and Out, so the view writes events and reads results through a single object.
 */
class SchedulePresenter(scheduleInteractor: ScheduleInteractor, tracker: SelectRideDateTracker) : SwiprPresenter(), In, Out {

    /**
     * Mapped once and shared by displayError and dismiss, which each keep only one kind of state.
     */
    private val bookingDateState: Observable<ScheduleInteractor.BookingDateState>
    /**
     * PublishSubjects keep nothing: an event pushed before anyone subscribes is lost.
     */
    private val dateClickedSubject : Subject<Unit> = PublishSubject.create()
    override fun dateClicked() = dateClickedSubject
    private val timeClickedSubject : Subject<Unit> = PublishSubject.create()
    override fun timeClicked() = timeClickedSubject
    private val leaveNowClickedSubject : Subject<Unit> = PublishSubject.create()
    override fun leaveNowClicked() = leaveNowClickedSubject
    private val scheduleClickedSubject : Subject<Unit> = PublishSubject.create()
    override fun scheduleClicked() = scheduleClickedSubject
    private val dateSetSubject : Subject<In.ScheduleDate> = PublishSubject.create()
    override fun dateSet() = dateSetSubject
    private val timeSetSubject : Subject<In.ScheduleTime> = PublishSubject.create()
    override fun timeSet() = timeSetSubject
    private val viewAttachedSubject : Subject<Unit> = PublishSubject.create()
    override fun viewAttached() = viewAttachedSubject

    private val showDatePicker: Observable<Unit>
    override fun showDatePicker() = showDatePicker
    private val showTimePicker: Observable<Unit>
    override fun showTimePicker() = showTimePicker
    private val displayDate: Observable<Calendar>
    override fun displayDate() = displayDate
    private val displayError: Observable<Unit>
    override fun displayError() = displayError
    private val dateBoundaries: Single<Out.DateBoundaries>
    override fun dateBoundaries() = dateBoundaries
    private val dismiss: Observable<Unit>
    override fun dismiss() = dismiss

    init {
        // region Out
        bookingDateState = scheduleInteractor.state.map { it.bookingDateState }

        // These are the same subjects the view pushes into, so each click reaches picker
        // subscribers at once.
        showDatePicker = dateClicked()
        showTimePicker = timeClicked()
        displayDate = scheduleInteractor.state.map { it.bookingDate }
        displayError = bookingDateState.filter { it is ScheduleInteractor.BookingDateState.Error }.map { Unit }
        // Takes only the first state; if the state stream ends without emitting, this Single fails
        // instead.
        dateBoundaries = scheduleInteractor.state.firstOrError().map { scheduleState ->
            val minDate = Dates.overrideTimeZoneWithLocal(scheduleState.minDate)
            val maxDate = Dates.overrideTimeZoneWithLocal(scheduleState.maxDate)
            // Widens the minimum to the start of its day, so that day stays selectable: a minimum
            // at 14:30 becomes 00:00.
            minDate.set(Calendar.HOUR_OF_DAY, 0)
            minDate.set(Calendar.MINUTE, 0)
            // Pushes the maximum to 23:59 for the same reason at the other end.
            maxDate.set(Calendar.HOUR_OF_DAY, 23)
            maxDate.set(Calendar.MINUTE, 59)
            Out.DateBoundaries(minDate.timeInMillis, maxDate.timeInMillis)
        }
        // Fires on each Saved state, so the view closes only once the date has been saved.
        dismiss = bookingDateState.filter { it is ScheduleInteractor.BookingDateState.Saved }.map { Unit }
        //endregion

        // region View Action relay
        leaveNowClicked()
            .map { ScheduleInteractor.SetImmediate as ExternalAction }
            .doOnNext { tracker.tapImmediateDeparture() }
            .relay(scheduleInteractor.actions)
            .addTo(disposables)

        // doOnNext runs before relay, so the tracker is called before the action reaches the
        // interactor.
        scheduleClicked()
            .map { ScheduleInteractor.SetScheduled as ExternalAction }
            .doOnNext { tracker.tapUpcomingDeparture() }
            .relay(scheduleInteractor.actions)
            .addTo(disposables)

        // The cast makes each mapped item an ExternalAction, the type relay expects; the fields
        // pass on unchanged.
        dateSet()
            .map { ScheduleInteractor.SetDate(it.year, it.month, it.day) as ExternalAction }
            .relay(scheduleInteractor.actions)
            .addTo(disposables)

        // Hour and minute are forwarded as the view sent them, with no range check here.
        timeSet()
            .map { ScheduleInteractor.SetTime(it.hour, it.minute) as ExternalAction }
            .relay(scheduleInteractor.actions)
            .addTo(disposables)
        //endregion

        // region Tracking
        viewAttached().subscribe { tracker.showDatePicker() }.addTo(disposables)
        // endregion
    }
}
