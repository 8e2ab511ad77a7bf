package fr.melvania.presentation.common.view.monthpicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.format.setToTheBeginningOfYear
import fr.melvania.R
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * A dialog to show/set a month and a year
 */
class MonthPickerDialog(
    context: Context,
    themeResId: Int?,
    private var listener: OnMonthSetListener?,
    calendar: Calendar?,
    year: Int,
    month: Int
) : AlertDialog(context, themeResId ?: 0) {

    /**
     * Used to set the month and year of the chosen date
     */
    interface OnMonthSetListener {
        /**
         * @param view  The MonthPickerDialog instance
         * @param year  The chosen year
         * @param month The chosen month
         */
        fun onMonthSet(view: MonthPickerDialog, year: Int, month: Int)
    }

    /**
     * Captured once, so the highlighted current month stays fixed while the dialog is open.
     */
    private val today: Calendar = Calendar.getInstance()
    /**
     * The default range runs from the start of 1970 to the start of 2100 until setDateRange
     * replaces it.
     */
    private var minDate: Calendar = Calendar.getInstance().apply {
        setToTheBeginningOfYear(1970)
    }
    private var maxDate: Calendar = Calendar.getInstance().apply {
        setToTheBeginningOfYear(2100)
    }

    private val monthName = DateFormatSymbols(Locale.getDefault()).months

    /**
     * displayedYear is the year page being browsed; selectedYear is the year in which a month was
     * last picked.
     */
    private var selectedYear: Int
    private var displayedYear: Int
    private var selectedMonth: Int

    private val negativeButton: TextView
    private val positiveButton: TextView

    private val previousButton: View
    private val nextButton: View

    private val monthList: RecyclerView
    private val yearText: TextView
    private val yearTitle: TextView
    private val monthTitle: TextView

    private val adapter: MonthAdapter

    /**
     * Instantiate MonthPickerDialog
     * @param context could not be null
     * @param themeResId theme resources for dialog
     * @param listener notified of the chosen date, may be null
     * @param calendar calendar
     * @param year default year
     * @param month default month
     */
    init {
        // Process-wide flag, set before the layout below is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val view = LayoutInflater.from(this.context).inflate(R.layout.dialog_month_picker, null)
        setView(view)
        // A given calendar overrides the year and month arguments.
        if (calendar != null) {
            this.selectedYear = calendar[Calendar.YEAR]
            this.selectedMonth = calendar[Calendar.MONTH]
        } else {
            this.selectedYear = year
            this.selectedMonth = month
        }

        this.displayedYear = selectedYear

        negativeButton = view.findViewById(R.id.month_picker_negative_button)
        positiveButton = view.findViewById(R.id.month_picker_positive_button)

        previousButton = view.findViewById(R.id.month_picker_previous)
        nextButton = view.findViewById(R.id.month_picker_next)

        monthList = view.findViewById(R.id.month_picker_list)
        yearText = view.findViewById(R.id.month_picker_current_year)
        yearTitle = view.findViewById(R.id.month_picker_year_title)
        monthTitle = view.findViewById(R.id.month_picker_month_title)

        negativeButton.text = context.getString(R.string.cp_cancel)
        negativeButton.setOnClickListener { cancel() }

        positiveButton.text = context.getString(R.string.common_ok)
        positiveButton.setOnClickListener {
            listener?.apply {
                // The reported year is the one in which the month was picked, which may differ
                // from the browsed one.
                onMonthSet(
                    this@MonthPickerDialog,
                    selectedYear,
                    selectedMonth
                )
            }
            dismiss()
        }

        previousButton.setOnClickListener { setDisplayedYear(displayedYear - 1) }
        nextButton.setOnClickListener { setDisplayedYear(displayedYear + 1) }

        adapter = MonthAdapter(context, today[Calendar.MONTH], selectedMonth, {
            setSelectedMonth(it)
        })

        monthList.layoutManager = GridLayoutManager(context, 4)
        monthList.setHasFixedSize(true)
        monthList.adapter = adapter

        setDate(displayedYear, selectedMonth)
    }

    private fun setDisplayedYear(year: Int) {
        displayedYear = year
        yearText.text = year.toString()
        updateUi()
    }

    /**
     * Scans months downward and returns the first whose start falls on or before minDate, or -1 if
     * none does. With minDate in mid-March of displayedYear it returns 2, enabling March onward.
     */
    private fun getMinSelectableMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.setToTheBeginningOfYear(displayedYear)
        var i = monthName.size
        while (i >= 0) {
            // Year is set again on each pass so every month is compared within displayedYear.
            calendar[Calendar.YEAR] = displayedYear
            calendar[Calendar.MONTH] = i
            if (calendar <= minDate) {
                break
            }
            i--
        }
        return i
    }

    /**
     * Same downward scan; returns the highest month starting on or before maxDate, or -1 if none
     * does.
     */
    private fun getMaxSelectableMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.setToTheBeginningOfYear(displayedYear)
        var i = monthName.size
        while (i >= 0) {
            calendar[Calendar.YEAR] = displayedYear
            calendar[Calendar.MONTH] = i
            if (calendar <= maxDate) {
                break
            }
            i--
        }
        return i
    }

    /**
     * Initialize state of the dialog with selected date.
     *
     * @param year  year of the selected date.
     * @param month month of the selected date.
     */
    private fun setDate(year: Int, month: Int) {
        // setSelectedMonth copies displayedYear into selectedYear, so displayedYear must be set
        // already; setDisplayedYear then refreshes the grid.
        displayedYear = year
        setSelectedMonth(month)
        setDisplayedYear(year)
    }

    // Update selected month
    private fun setSelectedMonth(month: Int) {
        selectedMonth = month
        monthTitle.text = monthName[month]
        setSelectedYear(displayedYear)
    }

    private fun setSelectedYear(year: Int) {
        selectedYear = year
        yearTitle.text = year.toString()
    }

    // Refresh UI
    private fun updateUi() {
        // -1 leaves no cell marked while another year is browsed.
        val selectedPos = if (displayedYear == selectedYear) selectedMonth else -1
        val currentPos = if (displayedYear == today[Calendar.YEAR]) today[Calendar.MONTH] else -1

        val minSelectableMonth = getMinSelectableMonth()
        val maxSelectableMonth = getMaxSelectableMonth()

        adapter.update(selectedPos, currentPos, minSelectableMonth, maxSelectableMonth)

        val calendar = Calendar.getInstance().apply {
            setToTheBeginningOfYear(displayedYear)
        }
        // Earlier years are reachable only while the displayed year starts after minDate.
        previousButton.visibility = if (calendar > minDate) View.VISIBLE else View.INVISIBLE

        calendar.let {
            it.setToTheBeginningOfYear(displayedYear + 1)
            // With the default maxDate at the start of 2100, this arrow hides on 2099, the last
            // reachable page.
            nextButton.visibility = if (it >= maxDate) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Set the range between which dates are selectable.
     * @param minDate first selectable date
     * @param maxDate last selectable date
     */
    fun setDateRange(minDate: Calendar, maxDate: Calendar) {
        // The caller's Calendar objects are kept, not copied, so later changes to them shift the
        // range.
        this.minDate = minDate
        this.maxDate = maxDate
        updateUi()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Keys must match onSaveInstanceState; the restored month is selected within the restored
        // year.
        setDate(savedInstanceState.getInt("year"), savedInstanceState.getInt("month"))
    }

    override fun onSaveInstanceState(): Bundle = super.onSaveInstanceState().apply {
        putInt("year", displayedYear)
        putInt("month", selectedMonth)
    }
}
