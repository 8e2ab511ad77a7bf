/*
 * Builds the schedule sheet through ScheduleViewComponent.Module with a booking window from 10
 * March 14:35 to 9 April 09:10, 2030, in Paris time, then drives the presenter's subjects
 * directly. One test reads the presenter's date boundaries. The other feeds a time, a date and a
 * schedule click, then watches the error and dismiss streams, the module's dismiss callback and
 * the dates the interactor sends to the fake BookingDateSelector.
 */
package fr.melvania.presentation.home.order.schedule

import android.widget.FrameLayout
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.common.utils.TimeZoneCalendarProviderImpl
import fr.melvania.domain.order.BookingDateSelector
import fr.melvania.domain.product.BookingConfig
import fr.melvania.presentation.common.tracking.SelectRideDateTracker
import fr.melvania.presentation.home.order.fake
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The schedule sheet as its module joins it: the date picker spans whole days from the booking
 * window's first to its last day, and only a date inside the window is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleRulesTest {

    private val paris = TimeZone.getTimeZone("Europe/Paris")
    private val saved = mutableListOf<Optional<Calendar>>()
    private var dismissed = 0

    /**
     * Months are zero-based, so callers pass Calendar constants; seconds are set to 0, but
     * milliseconds keep whatever getInstance gave.
     */
    private fun paris(month: Int, day: Int, hour: Int, minute: Int) =
        Calendar.getInstance(paris).apply { set(2030, month, day, hour, minute, 0) }.time

    /**
     * The first two dates, both in Paris time, open and close the booking window.
     */
    private val module = ScheduleViewComponent.Module(
        FrameLayout(RuntimeEnvironment.getApplication()),
        BookingConfig(paris(Calendar.MARCH, 10, 14, 35), paris(Calendar.APRIL, 9, 9, 10), "", 600, 5, 0),
        "Europe/Paris", Optional.empty(), { dismissed++ })

    private val presenter = module.createPresenter(
        module.createInteractor(TimeZoneCalendarProviderImpl(),
            fake(BookingDateSelector::class.java,
                "observeBookingDate" to PublishSubject.create<Optional<Calendar>>().apply { subscribe { saved += it } })),
        fake(SelectRideDateTracker::class.java))

    /**
     * Splits an instant into month, day, hour and minute in the JVM's default time zone, e.g. 10
     * March 00:00 gives [2, 10, 0, 0].
     */
    private fun fields(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }
        .let { listOf(it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH], it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }

    @Test
    fun pickerSpansWholeDaysOfTheBookingWindow() {
        val bounds = presenter.dateBoundaries().blockingGet()
        // 14:35 on the first day widens to midnight, and 09:10 on the last day to 23:59, so the
        // picker offers whole days.
        assertEquals(listOf(Calendar.MARCH, 10, 0, 0), fields(bounds.min))
        assertEquals(listOf(Calendar.APRIL, 9, 23, 59), fields(bounds.max))
    }

    @Test
    fun onlyADateInsideTheWindowIsScheduled() {
        val errors = presenter.displayError().test()
        val dismissals = presenter.dismiss().test()

        // 20 April falls after the 9 April end: the click gives one error and no dismissal.
        presenter.timeSet().onNext(In.ScheduleTime(18, 0))
        presenter.dateSet().onNext(In.ScheduleDate(2030, Calendar.APRIL, 20))
        presenter.scheduleClicked().onNext(Unit)
        assertEquals(1, errors.valueCount())
        assertEquals(0, dismissals.valueCount())
        assertEquals(0, dismissed)

        // Only the date changes; the 18:00 set earlier is kept, and 20 March lies inside the
        // window.
        presenter.dateSet().onNext(In.ScheduleDate(2030, Calendar.MARCH, 20))
        presenter.scheduleClicked().onNext(Unit)
        assertEquals(1, dismissals.valueCount())
        assertEquals(1, dismissed)
        // single() also proves the rejected April date was never sent to the selector.
        val date = saved.single().get()
        assertEquals(listOf(2030, Calendar.MARCH, 20, 18, 0),
            listOf(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH], date[Calendar.HOUR_OF_DAY], date[Calendar.MINUTE]))
    }
}
