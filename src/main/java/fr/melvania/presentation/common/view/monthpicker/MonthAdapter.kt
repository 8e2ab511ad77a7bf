/*
 * Fills a RecyclerView with one cell per upper-cased short month name of the default locale, where
 * the position is the 0-based month. Each bind enables a cell only inside minMonth..maxMonth,
 * marks currentMonth as activated and marks selectedMonth as selected. update replaces all four
 * values and redraws every cell. A click on a different cell stores its position and reports it
 * through onMonthSelected, then redraws so both the old and new selection refresh.
 */
package fr.melvania.presentation.common.view.monthpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import fr.melvania.R
import java.text.DateFormatSymbols
import java.util.Locale

class MonthAdapter(
    private val context: Context,
    private var currentMonth: Int,
    private var selectedMonth: Int,
    var onMonthSelected: ((Int) -> Unit)?
) : RecyclerView.Adapter<MonthAdapter.MonthHolder>() {

    /**
     * DateFormatSymbols pads shortMonths with an empty thirteenth entry for Gregorian calendars,
     * so the filter leaves 12 names.
     */
    private var monthName = DateFormatSymbols(Locale.getDefault())
        .shortMonths
        .filter { it.isNotEmpty() }
        .map { it.toUpperCase() }
        .toTypedArray()
    /**
     * Until update runs, every cell is enabled, since a position never exceeds size - 1.
     */
    private var maxMonth = monthName.size
    private var minMonth = 0

    fun update(monthSelected: Int, monthCurrent: Int, monthMin: Int, monthMax: Int) {
        selectedMonth = monthSelected
        currentMonth = monthCurrent
        minMonth = monthMin
        maxMonth = monthMax
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        // Both bounds are inclusive; with min 2 and max 11, only positions 0 and 1 are disabled,
        // while a max of -1 disables every cell.
        val enabled = minMonth <= position && maxMonth >= position

        holder.textViewMonth.apply {
            text = monthName[position]
            isEnabled = enabled
            isActivated = currentMonth == position
        }

        with(holder.itemView) {
            isSelected = selectedMonth == position
            isEnabled = enabled
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(context)
            .inflate(R.layout.month_picker_item, parent, false)
            .let { MonthHolder(it) }

    override fun getItemCount() = monthName.size

    inner class MonthHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textViewMonth: TextView by bindView(R.id.textViewMonth)

        init {
            itemView.isClickable = true
            itemView.setOnClickListener {
                // Clicking the already-selected month does nothing, so the listener is never told
                // the same month twice in a row.
                if (selectedMonth != adapterPosition) {
                    selectedMonth = adapterPosition
                    onMonthSelected?.invoke(selectedMonth)
                    // A full refresh clears the old selection and marks the new one.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
