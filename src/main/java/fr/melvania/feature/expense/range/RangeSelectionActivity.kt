/*
 * Shows the expense range selection screen: it injects its form adapter, lists the form, and turns
 * presenter output streams into day and month picker dialogs. Picks from those dialogs and up
 * navigation go back through the In interface, so the activity renders and forwards. Each dialog
 * sits in a field and is reused while present, with bounds reapplied on each request.
 */
package fr.melvania.feature.expense.range

import android.app.DatePickerDialog
import android.view.MenuItem
import android.widget.DatePicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity

import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.common.utils.Tuple
import fr.melvania.feature.expense.common.domain.ExpensingState.Period.DayDate
import fr.melvania.feature.expense.common.domain.ExpensingState.Period.MonthDate
import fr.melvania.feature.expense.range.presentation.In
import fr.melvania.feature.expense.range.presentation.Out
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.view.monthpicker.MonthPickerDialog
import fr.melvania.presentation.common.view.recyclerview.FormAdapter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class RangeSelectionActivity : SwiprActivity<RangeSelectionPresenter, In, Out>(), DatePickerDialog.OnDateSetListener,
        MonthPickerDialog.OnMonthSetListener {
    private var datePickerDialog: DatePickerDialog? = null
    private var monthPickerDialog: MonthPickerDialog? = null

    private val form: RecyclerView by bindView(R.id.form)

    @Inject
    lateinit var formAdapter: FormAdapter

    private lateinit var actionBarHelper: ActionBarHelper

    /**
     * Each output stream drives one UI action, and every subscription joins the given
     * CompositeDisposable so they are released together when it is disposed.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        outputs.finish().subscribe { finish() }.addTo(disposables)
        outputs.hidePickers().subscribe { hidePickers() }.addTo(disposables)
        outputs.showMonthPicker().subscribe { showMonthPicker(it) }.addTo(disposables)
        outputs.showDatePicker().subscribe { showDatePicker(it) }.addTo(disposables)
    }

    /**
     * formAdapter is read in buildContentView, so this injection has to run before the content
     * view is built.
     */
    override fun setUpViews() {
        (application as App)
                .injector
                .getExpenseReportComponent()
                .createRangeSelectionComponent(RangeSelectionComponent.Module())
                .inject(this)
    }

    override fun buildContentView() {
        setContentView(R.layout.activity_range_selection)
        actionBarHelper = ActionBarHelper(this, this::getSupportActionBar, inputs::upNavigationTouched)
                .apply {
                    enableHomeUp()
                }
        setTitle(R.string.expense_range_selection_title)

        form.layoutManager = LinearLayoutManager(this)

        form.adapter = formAdapter
    }

    /**
     * Values from the picker are forwarded unchanged, so month keeps DatePicker's zero-based
     * numbering (0 is January), as does DayDate.month when building the dialog.
     */
    override fun onDateSet(datePickerLocal: DatePicker, year: Int, month: Int, day: Int) =
            inputs.selectDate(year, month, day)

    /**
     * Only the date dialog is checked here; dismissing it fires the listener set in
     * showDatePicker, which clears the field so the next request builds a new dialog.
     */
    private fun hidePickers() {
        datePickerDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    private fun showDatePicker(
            payload: Tuple<DayDate, Out.PickerBoundaries>) {
        val (dayDate, pickerBoundaries) = payload

        // The first request builds the dialog at the given day; later requests while it still
        // exists only move it with updateDate instead of creating a second dialog.
        when (datePickerDialog) {
            null -> {
                datePickerDialog = DatePickerDialog(
                        this,
                        this,
                        dayDate.year,
                        dayDate.month,
                        dayDate.day).apply {
                    setOnDismissListener { datePickerDialog = null }
                }
            }
            else -> {
                datePickerDialog!!.updateDate(dayDate.year, dayDate.month, dayDate.day)
            }
        }
        // Boundaries are set on every call, not only at creation, so a reused dialog picks up new
        // start and end limits; show is skipped when already visible.
        datePickerDialog?.apply {
            datePicker.minDate = pickerBoundaries.start.timeInMillis
            datePicker.maxDate = pickerBoundaries.end.timeInMillis
            setTitle("")
            if (!isShowing) {
                show()
            }
        }
    }

    override fun onMonthSet(dialog: MonthPickerDialog, year: Int, month: Int) = inputs.selectMonth(year, month)

    private fun showMonthPicker(payload: Tuple<MonthDate, Out.PickerBoundaries>) {
        // The date dialog is closed first so the two pickers are not on screen together.
        datePickerDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        // The month dialog gets no dismiss listener, so once built it stays in the field and is
        // reused; its starting year and month come only from the first payload.
        when (monthPickerDialog) {
            null -> {
                monthPickerDialog = MonthPickerDialog(
                        this,
                        null,
                        this,
                        null,
                        payload.first.year,
                        payload.first.month)
            }
        }

        monthPickerDialog?.apply {
            setDateRange(payload.second.start, payload.second.end)
            if (!isShowing) {
                show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
}
