/*
 * Shows the ride scheduling bottom sheet. Clicks on the date and time fields, "leave now" and
 * confirm are relayed into presenter inputs. Presenter outputs open the platform date and time
 * pickers, fill the texts, show an error toast, limit the selectable days and trigger dismissal.
 * Picker results come back through this class's listener callbacks as In.ScheduleDate and
 * In.ScheduleTime. show() expands the sheet after first layout, and dismiss() hides it before
 * detaching from the root.
 */
package fr.melvania.presentation.home.order.schedule

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.Views
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView

import fr.melvania.presentation.common.utils.formatTitle

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Calendar

class ScheduleViewHolder(
    rootView: ViewGroup,
    private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, SchedulePresenter, In, Out>(rootView, R.layout.schedule_layout), DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    /**
     * Wraps the inflated contentView; the same wrapper drives expand, hide and the drag lock.
     */
    private val bottomSheetBehavior = BottomSheetBehaviorWrapper<ConstraintLayout>(contentView)

    private val dateTitle by requireView<TextView>(R.id.schedule_date_title)
    private val timeTitle by requireView<TextView>(R.id.schedule_time_title)
    private val dateView by requireView<TextView>(R.id.schedule_date_text)
    private val timeView by requireView<TextView>(R.id.schedule_time_text)
    private val confirmSchedule by requireView<Button>(R.id.confirm_schedule)
    private val leaveNow by requireView<TextView>(R.id.schedule_now)

    /**
     * Read once at construction in the device's default zone, only to seed both pickers' initial
     * values.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Passing this as listener routes the chosen date to onDateSet.
     */
    private val datePickerDialog = DatePickerDialog(
            context,
            this,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
    )
    /**
     * The clock face follows the device's 12/24-hour setting, but onTimeSet always receives
     * hourOfDay in 0..23.
     */
    private val timePickerDialog = TimePickerDialog(
            context,
            this,
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            DateFormat.is24HourFormat(context)
    )

    override fun onAttached() {
        // With user dragging off, the sheet only moves through expand() and hide() in code.
        bottomSheetBehavior.setDraggableFromUser(false)
    }

    /**
     * Date title and date text both feed showDatePicker, which opens the date picker; time title
     * and time text feed showTimePicker, which opens the time picker.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        // Inputs
        relay(dateTitle.clicks(), inputs.dateClicked())
                .addTo(disposables)

        // Title and text both map to the same input, so either tap counts as one dateClicked
        // event.
        relay(dateView.clicks(), inputs.dateClicked())
                .addTo(disposables)

        relay(timeTitle.clicks(), inputs.timeClicked())
                .addTo(disposables)

        relay(timeView.clicks(), inputs.timeClicked())
                .addTo(disposables)

        // Together with confirmSchedule below, these are the only inputs not tied to a picker.
        relay(leaveNow.clicks(), inputs.leaveNowClicked())
                .addTo(disposables)

        relay(confirmSchedule.clicks(), inputs.scheduleClicked())
                .addTo(disposables)

        // Outputs
        outputs.showDatePicker()
                .observeOn(scheduler)
                .subscribe { datePickerDialog.show() }
                .addTo(disposables)

        // Every output is observed on the injected scheduler before it touches views or dialogs.
        outputs.showTimePicker()
                .observeOn(scheduler)
                .subscribe { timePickerDialog.show() }
                .addTo(disposables)

        outputs.displayDate()
                .observeOn(scheduler)
                .subscribe {
                    // One emitted value fills both texts: the date as a title and the time in the
                    // user's format.
                    dateView.text = it.formatTitle(context)
                    timeView.text = com.torvelix.pratik.format.Dates.formatInUserTime(it, context)
                }
                .addTo(disposables)

        outputs.displayError()
                .observeOn(scheduler)
                .subscribe {
                    // The emitted value is ignored; every error shows the same fixed message.
                    Toast.makeText(contentView.context, R.string.schedule_text_not_available, Toast.LENGTH_LONG)
                            .show()
                }
                .addTo(disposables)

        outputs.dateBoundaries()
                .observeOn(scheduler)
                .subscribe { boundaries ->
                    datePickerDialog.datePicker.apply {

                        // DatePicker takes these as epoch milliseconds; days outside min..max
                        // cannot be picked.
                        minDate = boundaries.min
                        maxDate = boundaries.max

                    }
                }
                .addTo(disposables)

        // The presenter can close the sheet; it uses the same animated dismiss() as external
        // callers.
        outputs.dismiss()
                .observeOn(scheduler)
                .subscribe { dismiss() }
                .addTo(disposables)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Month comes from DatePicker zero-based, so picking the third month sends month = 2.
        inputs.dateSet().onNext(In.ScheduleDate(year, month, dayOfMonth))
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // A pick of 2:30 PM arrives as (14, 30), whatever the display format.
        inputs.timeSet().onNext(In.ScheduleTime(hourOfDay, minute))
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // Sent after the base class handles attachment, and again on every re-attach to a window.
        inputs.viewAttached().onNext(Unit)
    }

    fun show() {
        // Expansion waits for the first layout so the sheet has a measured size to expand to.
        Views.onFirstLayout(view) {
            bottomSheetBehavior.expand()
        }
    }

    fun dismiss() {
        // detachFromRoot runs only in hide's completion, so the view stays in place until the hide
        // finishes.
        bottomSheetBehavior.hide {
            detachFromRoot()
        }
    }
}
