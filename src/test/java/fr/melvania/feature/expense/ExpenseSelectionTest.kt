/*
 * Drives the date range and document type presenters through real RecyclerView rows in a
 * Robolectric activity. Both presenters share an ExpensingStateHolderImpl built for a fixed rider
 * and a clock at 15 March 2024. Each test binds the presenter's FormAdapter with rows and
 * subscribes to the presenter's output before clicking. It then clicks rows by child index and
 * checks the emitted values and the holder's state.
 */
package fr.melvania.feature.expense

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.common.utils.LocalCalendarProvider
import fr.melvania.domain.identity.model.FlagConfig
import fr.melvania.domain.identity.model.Phone
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.payment.model.Wallet
import fr.melvania.feature.expense.common.domain.ExpensingState
import fr.melvania.feature.expense.common.domain.ExpensingStateHolderImpl
import fr.melvania.feature.expense.documenttype.presentation.DocumentTypeSelectionPresenter
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The expense report's selection screens, driven through their form rows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ExpenseSelectionTest {

    /**
     * Each test instance gets its own set-up activity; rows replaces its content view.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val rider = Rider(
        apiNodeId = "r1", firstName = "Ada", lastName = "Lovelace", email = "ada@example.com",
        phone = Phone("600000000", "33", "FR", true), payments = Wallet(listOf(), listOf()),
        pro = Rider.ProfessionalProfile.Disabled, referral = Optional.empty(), flagConfig = FlagConfig(),
        charitySetup = null, customerSupport = null, messages = listOf(), migration = Optional.empty(), debt = Optional.empty()
    )

    // The report starts as the month before 15 March 2024.
    private val expensing = ExpensingStateHolderImpl(rider, Calendar.getInstance().apply { set(2024, Calendar.MARCH, 15, 10, 0) })

    /**
     * Rows exist only after a layout pass. The layout manager, the content view and the idle
     * looper are all needed before getChildAt returns anything but null.
     */
    private fun rows(adapter: FormAdapter): RecyclerView = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        activity.setContentView(this)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Drops the time fields so bounds compare by calendar day alone.
     */
    private fun Calendar.day() = Triple(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))

    @Test
    fun eachEndOfTheRangeOpensOnItsDateAndCannotCrossTheOther() {
        val adapter = FormAdapter()
        val presenter = RangeSelectionPresenter(LocalCalendarProvider(), adapter, expensing, activity)
        // Subscribed before the clicks, so both picker requests are kept in order: start first,
        // end second.
        val pickers = presenter.showDatePicker().test()
        val list = rows(adapter)

        // Row 1 opens the start picker and row 2 the end picker. The start is set to 20 February
        // between the two clicks.
        list.getChildAt(1).performClick()
        presenter.selectDate(2024, Calendar.FEBRUARY, 20)
        list.getChildAt(2).performClick()

        val (startDay, startBounds) = pickers.values()[0]
        assertEquals(ExpensingState.Period.DayDate(2024, Calendar.FEBRUARY, 15), startDay)
        // The start picker opens on 15 February, the month before the holder's date. It is bounded
        // from 1 January 2017 to that date, 15 March 2024.
        assertEquals(Triple(2017, Calendar.JANUARY, 1) to Triple(2024, Calendar.MARCH, 15), startBounds.start.day() to startBounds.end.day())

        val (endDay, endBounds) = pickers.values()[1]
        assertEquals(ExpensingState.Period.DayDate(2024, Calendar.MARCH, 15), endDay)
        // The end picker's lower bound is the start just chosen, 20 February, not the earlier 15
        // February. Its upper bound is the real current day, not the holder's fixed date.
        assertEquals(Triple(2024, Calendar.FEBRUARY, 20) to Calendar.getInstance().day(), endBounds.start.day() to endBounds.end.day())
        // selectDate wrote the new start into the holder, not only into the picker.
        assertEquals(ExpensingState.Period.DayDate(2024, Calendar.FEBRUARY, 20), expensing.state.period.dateRange.start)
    }

    @Test
    fun tappingADocumentTypeSelectsItAndShowsItsSample() {
        val adapter = FormAdapter()
        val presenter = DocumentTypeSelectionPresenter(adapter, expensing)
        val samples = presenter.sampleToDisplay().test()
        val list = rows(adapter)

        // Row 0 is the first document type.
        list.getChildAt(0).performClick()

        // The click writes the type into the shared holder.
        assertEquals(ExpensingState.DocumentType.Receipt, expensing.state.documentType)
        assertEquals(listOf(2131820829, 2131820834), samples.values().map { it.title.id })
        // After the click only the first radio row is checked.
        assertEquals(listOf(true, false), adapter.items.map { (it as FormAdapter.RadioFieldValue).value })
    }
}
